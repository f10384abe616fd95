/*
 * Builds row and picker views for the appointment screens by inflating R.layout.items_view and
 * taking the group with a given id. ScreenApptService uses the service row for each booked item,
 * and ScreenCustomers uses the customer row for each list entry.
 */
package com.zenterix.appointment.ui

import android.content.Context
import android.view.View

import app.elrifen.core.extension.inflateGroup

import com.zenterix.appointment.R

class ApptUI constructor(val context: Context) {

    fun datePicker(): View {
        return context.inflateGroup(R.layout.items_view, R.id.itemDate)
    }

    fun getCustomerRow() : View {
        return context.inflateGroup(R.layout.items_view, R.id.itemCustomers)
    }

    fun getServiceRow() : View {
        return context.inflateGroup(R.layout.items_view, R.id.itemService)
    }

    fun pickerServiceView(): View {
        return context.inflateGroup(R.layout.items_view, R.id.addService)
    }

}
