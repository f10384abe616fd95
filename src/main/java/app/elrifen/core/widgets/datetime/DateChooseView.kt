/*
 * Keeps a Date, shows it as text formatted with dateFormat, and opens a calendar dialog when the
 * picker is requested. Picking a day stores the new date, passes its formatted text to the picker
 * callback and closes the dialog.
 */
package app.elrifen.core.widgets.datetime

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CalendarView
import app.elrifen.core.R
import app.elrifen.core.datetime.format
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.PickerView
import java.util.Calendar
import java.util.Date

open class DateChooseView : PickerView<Date> {

    /**
     * Pattern used both for the shown text and for the string handed to the picker, so changing it
     * changes both.
     */
    open var dateFormat = "MM/dd/yyyy"

    var dateValue: Date = Date()
        set(value) {
            // Every assignment rewrites the shown text, including the reset in initView.
            field = value
            this.setText(field.format(dateFormat))
        }

    override fun getLayoutId(): Int {
        return 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getViewPicker(): View {
        return super.getViewPicker()
    }

    override fun initView() {
        super.initView()
        dateValue = Date()
    }

    override fun showPicker() {
        super.showPicker()
        show()
    }

    private fun show() {
        val dg = DialogHelper.customDialog(context, R.layout.calendar_picker)
        dg.show()
        val cal = dg.findViewById<CalendarView>(R.id.calendar)
        cal.date = dateValue.time
        // Days after the current moment cannot be picked.
        cal.maxDate = System.currentTimeMillis()
        cal.setOnDateChangeListener { calendarView, year, month, day ->
            val calnr = Calendar.getInstance()
            // Only year, month and day are set, so the stored Date keeps the current time of day.
            // The month is zero-based as CalendarView delivers it and is passed on unchanged.
            calnr.set(year, month, day)
            dateValue = calnr.time
            this@DateChooseView.picker?.onPick(dateValue.format(dateFormat))
            dg.dismiss()
        }
    }


}
