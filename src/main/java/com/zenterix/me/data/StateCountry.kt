/*
 * Value and label pair whose toString returns only the label text.
 */
package com.zenterix.me.data

data class StateCountry(val value : String, val text : String) {

    override fun toString(): String {
        return text
    }
}
