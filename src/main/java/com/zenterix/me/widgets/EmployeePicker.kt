/*
 * A tappable field for choosing a technician. A tap opens ScreenEmployee in a dialog, configured
 * from showUnAssign and showAll. The chosen EmployeeEntity is stored in selectedEmployee, its
 * display name replaces the prompt text, and it is forwarded to this widget's own picker.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.tap
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.BaseWidget
import app.elrifen.core.widgets.IPicker
import com.zenterix.me.R
import com.zenterix.me.data.response.EmployeeEntity
import com.zenterix.me.data.response.getDisplayName
import com.zenterix.me.ui.ScreenEmployee

class EmployeePicker : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun contentRoot(): View {
        return GalaxyWidgets(context).itemView(R.id.itemDayview)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setText("Choose Technician")
        tap {
            // The flags are read at each tap, so changing showUnAssign or showAll affects the next
            // opening, not a dialog already shown.
            showPicker(ScreenEmployee().apply {
                showUnassigned = this@EmployeePicker.showUnAssign
                showAll = this@EmployeePicker.showAll
            }, object : IPicker<Any> {
                override fun onPick(entity: Any) {
                    selectedEmployee = entity as EmployeeEntity
                    if (selectedEmployee != null) {
                        setText(selectedEmployee!!.getDisplayName())
                        picker?.onPick(selectedEmployee!!)
                    }
                }
            })
        }
    }

    /**
     * Null until the user picks someone.
     */
    var selectedEmployee: EmployeeEntity? = null
    var showUnAssign = false
    var showAll = false

    fun showPicker(screen: Screen, picker: IPicker<Any>) {
        // The screen's view is built first so the dialog can host it. Its picker and dialog are
        // assigned before show, so the screen holds both once visible.
        val dg = DialogHelper.dialog(context, screen.build(context))
        screen.picker = picker
        screen.dialog = dg
        dg.show()
        // The dialog closes on an outside touch or the back key.
        dg.setCanceledOnTouchOutside(true)
        dg.setCancelable(true)
    }
}
