/*
 * Shows categories in an expandable list and, when a service row is tapped, closes the dialog and
 * reports that pick. setData builds the adapter from data as it stands at that moment, so data
 * must already hold the categories.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.widget.ExpandableListView
import com.zenterix.appointment.R

class DialogPickerService : DialogPicker<Category> {
    override var layoutId: Int = R.layout.screen__services
    constructor(context: Context) : super(context)

    constructor(context: Context, data: List<Category>) : this(context) {
        this.data = data
    }

    override fun setData() {
        super.setData()

        val adapter = ExpandableListAdapter(context, data)
        val expandableListView = findViewById<ExpandableListView>(R.id.expandableListView)
        expandableListView.setAdapter(adapter)

        expandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val selectedCategory = data[groupPosition]
            println("Selected category: ${selectedCategory.name}")

            dismiss()
            val selectedService = selectedCategory.services[childPosition]
            // The pick goes out as its category holding only the picked service.
            picker?.onPick(selectedCategory.copy(services = listOf(selectedService)))
            // Returning true marks the child click as handled.
            true
        }
    }
}
