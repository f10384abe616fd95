package com.zenterix.appointment.ui

import android.graphics.Color
import android.view.View
import android.widget.ListView
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.appointment.R
import com.zenterix.appointment.data.AppointmentRepository
import com.zenterix.appointment.data.Customer
import com.zenterix.appointment.data.Technician

/**
 * Result type is the technician list, but the rows shown are customers from a second request.
 */
class ScreenTechnicians : ScreenBaseAppt<List<Technician>>(R.layout.screen_picker) {
    /**
     * Holds one blank Customer until a fetch replaces it.
     */
    var dataList: List<Customer> = listOf<Customer>(Customer())
        set(value) {
            field = value
        }

    var selectedItems : List<Customer> = emptyList<Customer>()

    override fun setUpView() {
        super.setUpView()
        fetch()
    }

    fun updateList() {
        val lv = fv(R.id.lv) as ListView
        ListBuilder<Customer>(lv).setData(dataList).bindItem(object : IListViewSimple<Customer> {
            override fun getItemView(): View = ApptUI(context).getCustomerRow()

            override fun bindItemView(itemView: View, entity: Customer, pos: Int) {
                itemView.setText(entity)
            }

        }).divider(1, Color.parseColor("#cccccc")).itemClick(object : IItemClick<Customer> {
            override fun iTemClick(itemView: View, entity: Customer, pos: Int) {
                // A null entry is not passed to the picker, but the screen still closes.
                entity?.let {
                    picker?.onPick(it)
                }

                pop()
            }

        }).build()
    }

    fun fetch() {
        doBackground {
            // Technicians become the screen result even if the customer request below fails.
            repo.listTechnicians().apply {
               dataResult = this
            }

            AppointmentRepository().customerList().apply {
                if (isSuccessfull) {
                    data?.let {
                        // Only a successful response with non-null data replaces the list and
                        // rebuilds the view.
                        dataList = it
                        updateList()
                    }
                } else {
                    alert(message)
                }
            }
        }
    }
}
