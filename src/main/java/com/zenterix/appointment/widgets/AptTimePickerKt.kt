/*
 * Zero-pads an Int to at least two digits, so 5 becomes 05.
 */
@file:JvmName("AptTimePickerKt")

package com.zenterix.appointment.widgets

fun Int.format2zero() : String {
    return String.format("%02d", this)
}
