/*
 * Formats and orders appointment start times for ScreenAppointment, and builds a layout for that
 * screen in code. formatTime turns the 24-hour start time into 12-hour text for list rows. dateAt
 * turns the same time into a number that filterAppt sorts by.
 */
package com.zenterix.me.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.wrapH
import app.elrifen.core.logging.Logging
import app.elrifen.core.ui.ScreenAction
import app.elrifen.core.widgets.IPicker
import app.elrifen.core.widgets.ViewBuilder

import com.zenterix.me.R
import com.zenterix.me.data.response.ApptEntity
import com.zenterix.me.ui.AppColors
import com.zenterix.me.widgets.WeekView

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun ApptEntity.formatTime(): String {
    val timeS = startTime.hours.toDuration() + ":" + startTime.minutes.toDuration()
    if (timeS.trim().isEmpty()) return ""
    // start time is stored in 24-hour form
    val inputFormatter: DateFormat = SimpleDateFormat("HH:mm")
    // Example: a parsed 14:30 is written as 02:30 PM; on a ParseException the stack trace is
    // printed and the function returns an empty string.
    val outputFormatter: DateFormat = SimpleDateFormat("hh:mm aa")

    try {
        val date: Date? = inputFormatter.parse(timeS)
        return date?.let { outputFormatter.format(it) }.toString()

    } catch (e: ParseException) {
        e.printStackTrace()
    }


    return ""
}

// start time as a sortable number, e.g. 9:05 -> 905
fun ApptEntity.dateAt(): Int {
    val timeS = "${startTime.hours}" + startTime.minutes.toDuration()
    return try {
        // A time that does not parse as an integer yields 0, which sorts first.
        timeS.toInt()
    } catch (e: Exception) {
        0
    }


}


fun ScreenAppointment.viewContent(): View {
    val lv = ListView(this.context)
    lv.paddingAll(20)

    val status = LinearLayout(context)
    status.orientation = LinearLayout.HORIZONTAL
    status.wrapH()
    status.setBackgroundColor(AppColors.gray)

    val week = WeekView(context)
    // This picker only stores the day; unlike the week view in setUpView, it does not call reload.
    week.picker = object : IPicker<Any> {

        override fun onPick(entity: Any) {
            Logging.i("select:$entity")
            dateSelected = entity.toString()
        }
    }

    var v = ViewBuilder(context).addHeader(context.getViewInflate(R.layout.header))
        .paddingAll(20)
        .add(week).add(status)
        .add(lv).build()

    // The four status actions have empty bodies, so tapping them changes nothing.
    status.setStatusView(
        listOf(
            ScreenAction("All") {},
            ScreenAction("Wait") {},
            ScreenAction("Active") {},
            ScreenAction("Done") {}
        )
    )
    status.fullWeight()

    return v
}
