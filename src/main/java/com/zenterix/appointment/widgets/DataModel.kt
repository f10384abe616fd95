/*
 * Base with a name and an id; toString returns the name, which is empty by default.
 */
package com.zenterix.appointment.widgets

open class DataModel {
    var name : String = ""
    var id: String = ""

    override fun toString(): String {
        return name
    }
}
