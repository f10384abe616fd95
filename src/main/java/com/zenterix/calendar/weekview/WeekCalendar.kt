/*
 * Draws a one-week date strip as two seven-column GridViews stacked vertically, with day names
 * above and day numbers below, both reading their dates from the shared weekStart. Tapping a date
 * stores it in selected, redraws the days and calls the OnDateClickListener. A mostly horizontal
 * fling on the days grid shifts weekStart by one week and redraws both grids. Styling comes from
 * the WeekCalendar XML attributes, read once while the view is constructed.
 */
package com.zenterix.calendar.weekview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenterix.calendar.R
import com.zenterix.calendar.weekview.listener.OnDateClickListener
import org.joda.time.DateTime
import org.joda.time.Weeks
import kotlin.math.abs

/**
 * A strip of one week (Sunday first), day names above the dates. Tapping a date selects it and
 * tells the OnDateClickListener; a horizontal fling moves to the week before or after, up to
 * numOfPages weeks from today's.
 */
class WeekCalendar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var listener: OnDateClickListener? = null
    /**
     * Midnight of the current day, fixed at construction; each cell's date is weekStart plus whole
     * days, so equality with today and selected matches exactly.
     */
    private val today = DateTime.now().withTimeAtStartOfDay()
    private var selected = today
    /**
     * The Sunday of today's week; cell n of either grid shows weekStart plus n days, n from 0 to
     * 6.
     */
    private var weekStart = startOfWeek(today)

    /**
     * Property initializers run in order before init, so every attribute field below reads style
     * before init recycles it.
     */
    private val style = context.obtainStyledAttributes(attrs, R.styleable.WeekCalendar)
    private val hideNames = style.getBoolean(R.styleable.WeekCalendar_hideNames, false)
    /**
     * A dayNameLength of 1 selects three-letter names; any other value, including the default 0,
     * shows one letter.
     */
    private val threeLetterNames = style.getInt(R.styleable.WeekCalendar_dayNameLength, 0) == 1
    /**
     * moveWeeks allows at most numOfPages / 2 weeks on either side of today's week, so the default
     * of 100 gives 50 weeks each way.
     */
    private val numOfPages = style.getInt(R.styleable.WeekCalendar_numOfPages, 100)
    private val daysTextColor = style.getColor(R.styleable.WeekCalendar_daysTextColor, Color.BLACK)
    /**
     * 0 stands for unset: the size is applied only when positive, and in pixels, because
     * getDimension returns px.
     */
    private val daysTextSize = style.getDimension(R.styleable.WeekCalendar_daysTextSize, 0f)
    private val daysBackgroundColor = style.getColor(R.styleable.WeekCalendar_daysBackgroundColor, Color.TRANSPARENT)
    private val selectedBgColor = style.getColor(R.styleable.WeekCalendar_selectedBgColor,
        context.getColor(R.color.colorAccent))
    private val todaysDateBgColor = style.getColor(R.styleable.WeekCalendar_todaysDateBgColor,
        context.getColor(R.color.colorPrimary))
    private val todaysDateTextColor = style.getColor(R.styleable.WeekCalendar_todaysDateTextColor, daysTextColor)
    private val weekBackgroundColor = style.getColor(R.styleable.WeekCalendar_weekBackgroundColor, Color.TRANSPARENT)
    private val weekTextColor = style.getColor(R.styleable.WeekCalendar_weekTextColor, Color.DKGRAY)
    private val weekTextSize = style.getDimension(R.styleable.WeekCalendar_weekTextSize, 0f)

    private val names: GridView
    private val days: GridView

    /**
     * week() adds each grid to this vertical layout as it is built, so creating names before days
     * puts the names on top.
     */
    init {
        style.recycle()
        orientation = VERTICAL
        names = week(R.layout.week_day_grid_item, weekBackgroundColor) { view, day ->
            val single = view.findViewById<TextView>(R.id.singleLetter)
            val three = view.findViewById<TextView>(R.id.threeLetters)
            val shown = if (threeLetterNames) three else single
            (if (threeLetterNames) single else three).visibility = View.GONE
            // The short text is a locale's abbreviated day name, for example "Mon"; one-letter
            // mode keeps only its first character, "M".
            shown.text = day.dayOfWeek().getAsShortText().let { if (threeLetterNames) it else it.take(1) }
            shown.setTextColor(weekTextColor)
            if (weekTextSize > 0) shown.setTextSize(TypedValue.COMPLEX_UNIT_PX, weekTextSize)
        }
        if (hideNames) names.visibility = View.GONE
        days = week(R.layout.grid_item, daysBackgroundColor) { view, day ->
            val text = view.findViewById<TextView>(R.id.daytext)
            text.text = day.dayOfMonth.toString()
            text.setTextColor(if (day == today) todaysDateTextColor else daysTextColor)
            if (daysTextSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_PX, daysTextSize)
            // selected is tested first, so when the selected day is also today it gets the solid
            // circle. mutate keeps the tint from reaching other drawables loaded from the same
            // resource.
            text.background = when (day) {
                selected -> context.getDrawable(R.drawable.solid_circle)?.mutate()?.apply { setTint(selectedBgColor) }
                today -> context.getDrawable(R.drawable.holo_circle)?.mutate()?.apply { setTint(todaysDateBgColor) }
                else -> null
            }
        }
        // position is 0 to 6, so the selection is always inside the shown week; invalidateViews
        // rebinds every cell, moving the solid circle to the new date.
        days.setOnItemClickListener { _, _, position, _ ->
            selected = weekStart.plusDays(position)
            days.invalidateViews()
            listener?.onDateClick(selected)
        }
        val flings = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // e1 can be null when the start of the gesture was not seen; a mostly vertical
                // fling is declined, so vertical swipes never page.
                if (e1 == null || abs(e2.x - e1.x) < abs(e2.y - e1.y)) return false
                // A swipe ending left of where it began moves to the next week, and one ending
                // right moves to the previous week.
                return moveWeeks(if (e2.x < e1.x) 1 else -1)
            }
        })
        days.setOnTouchListener { _, event -> flings.onTouchEvent(event) }
    }

    fun setOnDateClickListener(listener: OnDateClickListener) {
        this.listener = listener
    }

    private fun moveWeeks(weeks: Int): Boolean {
        val next = weekStart.plusWeeks(weeks)
        // With numOfPages 100 the limit is 50: from 50 weeks ahead, a step to 51 is refused,
        // weekStart stays, and onFling reports the fling as unhandled.
        if (abs(Weeks.weeksBetween(startOfWeek(today), next).weeks) > numOfPages / 2) return false
        weekStart = next
        // Both grids bind their cells from weekStart, so both are redrawn after it changes.
        names.invalidateViews()
        days.invalidateViews()
        return true
    }

    /**
     * A seven-column grid from fragment_week whose cells come from itemLayout.
     */
    private fun week(itemLayout: Int, background: Int, bind: (View, DateTime) -> Unit): GridView {
        val inflater = LayoutInflater.from(context)
        // fragment_week is inflated unattached only to take its GridView; the grid is then
        // detached from that layout so it can become a direct child of this one.
        val grid = inflater.inflate(R.layout.fragment_week, this, false).findViewById<GridView>(R.id.gridView)
        (grid.parent as? ViewGroup)?.removeView(grid)
        grid.setBackgroundColor(background)
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = 7
            override fun getItem(position: Int): DateTime = weekStart.plusDays(position)
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: inflater.inflate(itemLayout, parent, false)
                bind(view, getItem(position))
                return view
            }
        }
        addView(grid)
        return grid
    }

    /**
     * Joda numbers days from Monday as 1 to Sunday as 7, so % 7 gives 0 for Sunday and 3 for
     * Wednesday, and a Wednesday minus 3 days is the Sunday before it.
     */
    private fun startOfWeek(day: DateTime): DateTime = day.minusDays(day.dayOfWeek % 7)
}
