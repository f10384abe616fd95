/*
 * Joins an Address's parts into one display line for the profile screen.
 */
@file:JvmName("ScreenProfileKt")

package com.zenterix.me.ui

import com.zenterix.me.data.response.Address

fun Address.getFullAddress(): String {
    var fullAddress = address
    if (city.isNotEmpty()) {
        // A blank street drops the comma: an empty address with city Austin gives Austin.
        fullAddress += if (address.trim().isNotEmpty()) ", $city" else city
    }
    if (state.isNotEmpty()) {
        fullAddress += if (fullAddress.isNotEmpty()) ", $state" else state
    }
    if (zip.isNotEmpty()) {
        fullAddress += " $zip"
    }
    return fullAddress
}
