/*
 * Pairs two CalendarPickerView children as a From/To range and keeps date1 no later than date2.
 * Each child's picker copies its date into date1 or date2 and pushes the other end along when the
 * order breaks. The select button only signals the range's own picker, so the consumer reads date1
 * and date2 itself.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.extension.onTap
import app.elrifen.core.widgets.BaseWidget
import app.elrifen.core.widgets.IPicker
import com.zenterix.me.R
import java.util.Date

class CalendarRangeView : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var dateFrom: CalendarPickerView
    lateinit var dateTo: CalendarPickerView

    override fun contentRoot(): View {
        return GalaxyWidgets(context).itemViewExt(R.id.viewDayRange)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        dateFrom = fv(R.id.datePickerFrom)
        dateTo = fv(R.id.datePickerTo)
        dateTo.picker = object : IPicker<Any> {
            override fun onPick(entity: Any) {
                log("date ${entity}")
                date2 = dateTo.dateValue
                // If To is moved before From, From follows it. Assigning dateValue only rewrites
                // the text and does not call the other picker, so the two listeners never trigger
                // each other.
                if (date2.before(date1)) {
                    date1 = date2
                    dateFrom.dateValue = date1
                }
            }
        }
        dateFrom.picker = object : IPicker<Any> {
            override fun onPick(entity: Any) {
                log("date ${entity}")
                date1 = dateFrom.dateValue
                // Mirror case: a From later than To drags To forward to the same day.
                if (date1.after(date2)) {
                    date2 = date1
                    dateTo.dateValue = date2
                }
            }
        }
        onTap(R.id.btSelectDate) {
            // The empty string carries no value; it only signals that the range is chosen.
            picker?.onPick("")
        }
    }

    var date1 = Date()
    var date2 = Date()

}
