/*
 * Wraps a swipeable week calendar under a month title. A click on a day shows that day's month in
 * the title and reports the day to picker as yyyyMMdd.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.calendar.weekview.WeekCalendar
import com.zenterix.calendar.weekview.listener.OnDateClickListener
import com.zenterix.me.R
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date

class CustomSwipeWeekView : BaseWidget {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.calendar_week
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the layout holds no WeekCalendar, no listener is set and day clicks go unreported.
        getByTypeFirst(WeekCalendar::class.java)?.setOnDateClickListener(object : OnDateClickListener {
            override fun onDateClick(dateTime: DateTime) {
                updateTitle(dateTime.toDate())
                picker?.onPick(dateTime.toDate().yyyyMMdd())
            }
        })
        // Until a day is clicked, the title shows the current month.
        updateTitle(Date())
    }

    fun updateTitle(d: Date) {
        // "MMMM" gives the full month name in the default locale.
        val month_date = SimpleDateFormat("MMMM")
        setText(R.id.tvMonthText, month_date.format(d))
    }

}
