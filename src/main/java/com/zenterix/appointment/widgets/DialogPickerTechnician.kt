/*
 * Shows technicians in a plain list inside a dialog. Tapping one passes it to the picker listener
 * and then closes the dialog. onCreate builds the list once from data through ListBuilder, so data
 * must be set before the dialog is created.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.appointment.R
import com.zenterix.appointment.data.Technician

class DialogPickerTechnician : DialogPicker<Technician> {
    override var layoutId: Int = R.layout.screen_technician
    constructor(context: Context) : super(context)

    constructor(context: Context, data: List<Technician>) : this(context) {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lv: ListView = findViewById(R.id.lv)

        // Each row inflates items_appointment and shows the technician's name through setText. Row
        // taps go to iTemClick.
        ListBuilder<Technician>(context, lv)
            .setData(data)
            .bindItem(object : IListViewSimple<Technician>{
                override fun getItemView(): View {
                    return context.getViewInflate(R.layout.items_appointment)
                }

                override fun bindItemView(itemView: View, entity: Technician, pos: Int) {
                    itemView.setText(entity.name)

                }
            })
            .itemClick(object : IItemClick<Technician>{
                override fun iTemClick(itemView: View, entity: Technician, pos: Int) {
                    // The listener runs before dismiss, so it gets the technician while the dialog
                    // is still showing.
                    entity?.let {
                        picker?.onPick(it)
                        // The qualified this names the dialog, because a bare this here would be
                        // the click object.
                        this@DialogPickerTechnician.dismiss()
                    }
                }
            })
            .build()
    }

    override fun setData() {
        super.setData()
    }
}
