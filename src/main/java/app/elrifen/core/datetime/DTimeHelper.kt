/*
 * Formats two Dates as a 24-hour time range and drops the date part; for example, 09:05 and 17:30
 * give "09:05 - 17:30".
 */
package app.elrifen.core.datetime

import java.text.SimpleDateFormat
import java.util.Date

object DTimeHelper {

    fun getString(start:Date, end:Date):String {

        val displayformat = SimpleDateFormat("HH:mm");

        val startTime = displayformat.format(start)
        val endTime = displayformat.format(end)

        return "$startTime - $endTime"
    }
}
