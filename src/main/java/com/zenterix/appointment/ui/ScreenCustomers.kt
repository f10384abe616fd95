/*
 * Picker screen that lists customers. The inherited fetchData calls repo.customerList(). On
 * success, handleSuccessful copies the data into dataList and builds the ListView. Tapping a row
 * hands that customer to picker and pops the screen.
 */
package com.zenterix.appointment.ui

import android.graphics.Color
import android.widget.ListView

import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder

import com.zenterix.appointment.R
import com.zenterix.appointment.data.Customer
import com.elrifen.networking.DataResult

import android.view.View

class ScreenCustomers: ScreenPickerBaseAppt<List<Customer>>() {
    /**
     * Starts with one default-constructed Customer until a fetch succeeds.
     */
    var dataList: List<Customer> = listOf(Customer())

    // Always loads customers from the repository; assigned values are ignored.
    override var dataFetch: suspend () -> DataResult<List<Customer>>
        get() = { repo.customerList() }
        set(value) {}

    override fun fetchData() {
        super.fetchData()

    }
    fun updateList() {
        val lv: ListView = fv(R.id.lv)

        // Rebuilt from dataList on each call, so dataList must be set before this runs.
        ListBuilder<Customer>(lv)
            .setData(dataList)
            .bindItem(object: IListViewSimple<Customer> {
                override fun getItemView(): View {
                    return ApptUI(context).getCustomerRow()
                }

                override fun bindItemView(itemView: View, entity: Customer, pos: Int) {
                    itemView.setText(entity)
                }
            })
            .divider(1, Color.parseColor("#cccccc"))
            .itemClick(object : IItemClick<Customer> {
                override fun iTemClick(itemView: View, entity: Customer, pos: Int) {
                    entity?.let {
                        picker?.onPick(it)
                    }
                    // Pops even when no picker is set.
                    pop()
                }
            }).build()
    }

    override fun handleSuccessful() {
        // Runs the parent's null check, which here only calls the empty updateUI.
        super.handleSuccessful()
        // The !! operator throws if a successful result carries null data.
        dataList = dataResult.data!!
        updateList()
    }
}
