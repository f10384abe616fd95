/*
 * A dialog picker over ApptType items that uses the dialog_time layout and adds no list or click
 * handling of its own.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import com.zenterix.appointment.R

class DialogTime : DialogPicker<ApptType> {
    override var layoutId: Int = R.layout.dialog_time
    constructor(context: Context) : super(context)

    constructor(context: Context, data: List<ApptType>) : this(context) {
        this.data = data
    }

    override fun setData() {
        super.setData()

    }
}
