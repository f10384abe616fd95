/*
 * Base screen that keeps d1 and d2 in step with the first CalendarRangeView in its content view.
 * Each pick re-reads the range through isValidData and then calls reload, and setUpView triggers
 * one initial reload.
 */
package com.zenterix.me.ui

import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.widgets.IPicker
import com.zenterix.me.widgets.CalendarRangeView
import java.util.Date

open class ScreenDateRange<E> : ScreenBase<E> {


    var datePicker: CalendarRangeView? = null

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId) {}

    var d1 : Date = Date()
    var d2 : Date = Date()


    override fun setUpView() {
        super.setUpView()

        // This stays null when the layout has no CalendarRangeView, and then d1 and d2 fall back
        // to the current time.
        datePicker = contentView.getByTypeFirst(CalendarRangeView::class.java)
        datePicker?.picker = object : IPicker<Any> {
            override fun onPick(entity: Any) {
                if (!isValidData()) return
                reload()
            }
        }
        reload()
    }

    override fun isValidData(): Boolean {
        // A missing picker or unset date becomes the current time, and since the result is always
        // true, every pick leads to a reload.
        d1 = datePicker?.dateFrom?.dateValue?: Date()
        d2 = datePicker?.dateTo?.dateValue?: Date()
        return true
    }


}
