/*
 * A picker view with the hint "Choose Technician". When it is opened, it shows a dialog listing
 * two fixed technicians and writes the chosen name into itself.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.IPicker
import app.elrifen.core.widgets.PickerView
import com.zenterix.appointment.data.Technician

class TechnicianPicker : PickerView<Technician> {
    constructor(context: Context) : super(context) {
        this.setHint("Choose Technician")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setHint("Choose Technician")
    }

    override fun showPicker() {
        val data = listOf(
            Technician(name = "Lisa"),
            Technician(name = "Mike")
        )

        val dg = DialogPickerTechnician(context, data)
        // Inside onPick, the qualified this targets the picker view, so the chosen technician's
        // name replaces its text.
        dg.picker = object : IPicker<Technician> {
            override fun onPick(entity: Technician) {
                this@TechnicianPicker.setText( entity.name)
            }
        }
        dg.show()

    }
}
