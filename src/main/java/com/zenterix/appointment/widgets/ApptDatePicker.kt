package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.widgets.datetime.DateChooseView
import com.zenterix.appointment.ui.ApptUI

class ApptDatePicker : DateChooseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Fixed format: abbreviated weekday, then day/month/year. The setter does nothing, so
     * callers cannot change it.
     */
    override var dateFormat: String
        get() {
            return "EEE, dd/MM/yyyy"
        }
        set(value) {

        }

    override fun getViewPicker(): View {
        return ApptUI(context).datePicker()
    }
}
