/*
 * Customer entity with name and contact fields on top of DataModel's id. The full constructor
 * never sets the inherited name, so it stays at its default.
 */
package com.zenterix.appointment.data

class Customer : DataModel {

    constructor()

    constructor(id: String, firstName: String, lastName: String, phone: String, avartar: String) {
        this.id = id
        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phone
        this.avartar = avartar
    }

    var firstName: String = ""
    var lastName: String = ""
    var phoneNumber: String = ""
    var avartar: String = ""

    override fun toString(): String {
        // Joins the two names with one space, so the first sample customer prints as "John Doe".
        return "$firstName $lastName"
    }

}
