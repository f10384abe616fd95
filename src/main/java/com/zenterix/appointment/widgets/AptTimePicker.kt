/*
 * Shows a time of day as 12-hour text and lets the user change it in a TimePicker dialog. initView
 * seeds hour and minute from the current clock and writes the text. showPicker copies hour and
 * minute into the dialog's TimePicker, and OK reads them back, rewrites the text and dismisses.
 * hour is kept on the 24-hour scale that Calendar.HOUR_OF_DAY and TimePicker use.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TimePicker
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.PickerView
import com.zenterix.appointment.R
import com.zenterix.appointment.data.Technician
import com.zenterix.appointment.ui.ApptUI
import java.util.Calendar

class AptTimePicker : PickerView<Technician> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var hour = 0
    var minute = 0

    override fun initView() {
        super.initView()
        val cal = Calendar.getInstance()
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        setText(this.stringTimeOfDay())
    }

    fun getAmPm(): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (hour < 12) "AM" else "PM"
        } else {
            if (hour < 12) "AM" else "PM"
        }
    }

    /**
     * Maps the 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, and 13 becomes 1
     * PM. For example, hour 15 and minute 5 give 03:05 PM.
     */
    fun stringTimeOfDay(): String {
        val am_pm = getAmPm()
        val hr = if (hour == 0) {
            12
        } else if (hour > 12) {
            hour - 12
        } else {
            hour
        }
        return "${hr.format2zero()}:${minute.format2zero()} $am_pm"
    }

    override fun getViewPicker(): View {
        return ApptUI(context).datePicker()
    }

    override fun showPicker() {
        val v = context.getViewInflate(R.layout.dialog_time)
        val dg = DialogHelper.dialog(context, v)
        val timePicker = v.findViewById<TimePicker>(R.id.timePicker)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            timePicker.hour = hour
            timePicker.minute = minute
        } else {
            timePicker.currentHour = hour
            timePicker.currentMinute = minute
        }
        // Only OK commits the change; closing the dialog any other way leaves hour, minute and the
        // shown text as they were.
        v.findViewById<View>(R.id.buttonOK).setOnClickListener {
            hour = timePicker.currentHour
            minute = timePicker.currentMinute
            setText(stringTimeOfDay())
            dg.dismiss()
        }
        dg.show()
        dg.setCanceledOnTouchOutside(true)
        dg.setCancelable(true)
    }
}
