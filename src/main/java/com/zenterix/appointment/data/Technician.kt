/*
 * Adds nothing to DataModel. To leave out id, name must be passed as a named argument.
 */
package com.zenterix.appointment.data

class Technician : DataModel {
    constructor()

    constructor(id: String = "", name: String) {
        this.id = id
        this.name = name
    }
}
