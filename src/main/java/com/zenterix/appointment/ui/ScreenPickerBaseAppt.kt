/*
 * Picker base that defaults to the screen_picker layout. After a successful fetch it calls
 * updateUI, but only when the data is non-null.
 */
package com.zenterix.appointment.ui

import com.zenterix.appointment.R

open class ScreenPickerBaseAppt<E>: ScreenBaseAppt<E> {
    var pickerData: List<E> = emptyList()
    var pickerSelectItems: List<E> = emptyList()

    constructor() : super(R.layout.screen_picker) {
        isPortrait = true
    }

    constructor(layoutId: Int) : super(layoutId) {
        isPortrait = true
    }

    open fun updateUI() {
    }

    override fun handleSuccessful() {
        super.handleSuccessful()
        if (dataResult.data != null) {
            updateUI()
        }

    }
}
