/*
 * Appointment type with a display name and a circle color, cyan unless another is given.
 */
package com.zenterix.appointment.widgets

import android.graphics.Color

class ApptType : DataModel {
    var bgColor : Int = Color.CYAN
    constructor() {

    }
    constructor(name: String, color: Int = Color.CYAN) {
        this.name = name
        this.bgColor = color
    }
}
