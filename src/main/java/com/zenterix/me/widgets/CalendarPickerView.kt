/*
 * Shows a date as text and lets the user replace it from a calendar dialog. A tap opens the dialog
 * at the current value, and a picked day is stored in dateValue, which rewrites the text. The day
 * is then passed to picker as yyyyMMdd and the dialog closes.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import app.elrifen.core.datetime.MMddyyyy
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R
import java.util.Calendar
import java.util.Date

class CalendarPickerView : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(GalaxyWidgets(context).itemView(R.id.itemDayview))
        setOnClickListener { show() }
        // Assigned after setContentView so the setter writes today's date into the new content.
        dateValue = Date()
    }

    var dateValue: Date = Date()
        set(value) {
            field = value
            setText(value.MMddyyyy())
        }

    private fun show() {
        val dg = DialogHelper.customDialog(context, R.layout.calendar_picker)
        dg.show()
        val cal = dg.findViewById<CalendarView>(R.id.calendar)
        cal.date = dateValue.time
        // Days after the present moment cannot be chosen.
        cal.maxDate = System.currentTimeMillis()
        cal.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val cal = Calendar.getInstance()
            // The month arrives zero-based, as Calendar.set expects; hour and minute keep the
            // current clock time.
            cal.set(year, month, dayOfMonth)
            dateValue = cal.time
            picker?.onPick(dateValue.yyyyMMdd())
            dg.dismiss()

        }
    }
}
