/*
 * Each time the picker is shown, opens a new customers screen inside a picker dialog. This view is
 * registered as that screen's picker, so a choice made on the screen is passed back here.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.dialog.PickerScreenDialog
import app.elrifen.core.widgets.PickerView
import com.zenterix.appointment.data.AppServices
import com.zenterix.appointment.ui.ScreenCustomers

class CustomerPicker : PickerView<AppServices> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun showPicker() {
        val screen = ScreenCustomers()
        screen.picker = this
        PickerScreenDialog(context, screen).show()
    }
}
