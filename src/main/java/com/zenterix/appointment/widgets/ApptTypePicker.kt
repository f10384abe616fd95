/*
 * Lets the user choose one of three fixed appointment types from a dialog list. showPicker
 * inflates the dialog and binds each type's name and colored circle. A check mark appears only on
 * the row whose name matches the current selectEntity. Tapping a row stores it as selectEntity and
 * dismisses the dialog.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import app.elrifen.core.widgets.PickerView
import com.zenterix.appointment.R

class ApptTypePicker : PickerView<ApptType> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    val pickerList = listOf(
        ApptType("New Customer", Color.MAGENTA),
        ApptType("Chosen Tech"),
        ApptType("Any Tech", Color.RED)
    )

    override fun showPicker() {
        super.showPicker()
        val v = context.getViewInflate(R.layout.dialog_picker)
        val dg = DialogHelper.dialog(context, v)
        val lv = v.findViewById<ListView>(R.id.lv)
        ListBuilder<ApptType>(lv).setData(pickerList).bindItem(object: IListViewSimple<ApptType> {
            override fun getItemView(): View = context.getViewInflate(R.layout.items_appointment_type)

            override fun bindItemView(itemView: View, entity: ApptType, pos: Int) {
                val icCheck = itemView.findViewById<ImageView>(R.id.ivCheck)
                // The check is hidden first so that when selectEntity is null, and the let block
                // below is skipped, no row shows a check.
                icCheck.visibility = View.INVISIBLE
                val bg = itemView.findViewById<View>(R.id.viewTypeColor)
                bg.setBackground(XDrawable.circle(entity.bgColor))
                selectEntity?.let {
                    // Rows are matched by name, not by identity. For example, if selectEntity is
                    // named Any Tech, only the red Any Tech row shows the check, even if
                    // selectEntity is a different ApptType object with that name.
                    if (it.name==entity.name) {
                        icCheck.visibility = View.VISIBLE
                    } else {
                        icCheck.visibility = View.INVISIBLE
                    }
                }
                itemView.setText( entity.name)
            }
        }).divider(2, Color.parseColor("#cccccc")).itemClick(object: IItemClick<ApptType> {
            override fun iTemClick(itemView: View, entity: ApptType, pos: Int) {
                entity?.let {
                    selectEntity = it
                }

                dg.dismiss()
            }

        }).build()

        // Both cancel settings are applied right after show. Closing the dialog by tapping outside
        // or pressing back leaves selectEntity unchanged, because only a row tap assigns it.
        dg.show()
        dg.setCanceledOnTouchOutside(true)
        dg.setCancelable(true)
    }
}
