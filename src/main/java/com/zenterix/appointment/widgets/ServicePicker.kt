/*
 * A picker view that opens a service dialog over a fixed list of two categories, each holding two
 * sample services. Its own displayed view comes from the service picker view of ApptUI.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.widgets.PickerView
import com.zenterix.appointment.data.AppServices
import com.zenterix.appointment.ui.ApptUI

class ServicePicker : PickerView<AppServices> {
    val categoryList: List<Category> = listOf(
        Category("MANICURE", listOf(Service("Service 1.1", "Description 1.1"), Service("Service 1.2", "Description 1.2"))),
        Category("FULL SET & FILL IN", listOf(Service("Service 2.1", "Description 2.1"), Service("Service 2.2", "Description 2.2")))
    )

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun initView() {
        super.initView()
    }

    override fun showPicker() {
        super.showPicker()
        // super.showPicker runs first. A fresh dialog is then built from categoryList on every
        // call.
        DialogPickerService(context, categoryList).show()
    }

    override fun getViewPicker(): View {
        return ApptUI(context).pickerServiceView()
    }
}
