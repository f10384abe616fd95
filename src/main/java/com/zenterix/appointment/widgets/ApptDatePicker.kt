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
     * Fixed format: abbreviated weekday, then day/month/year. setDateFormat does nothing, so
     * callers cannot change it.
     */
    override fun getDateFormat(): String {
        return "EEE, dd/MM/yyyy"
    }

    override fun setDateFormat(value: String) {

    }

    override fun getViewPicker(): View {
        return ApptUI(context).datePicker()
    }
}
