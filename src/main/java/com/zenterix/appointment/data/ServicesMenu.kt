/*
 * Top-level menu of service categories. Like ServiceCategory, its constructor copies the list it
 * is given.
 */
package com.zenterix.appointment.data

/**
 * List of categories available for appointment
 */
class ServicesMenu : DataModel {
    constructor()

    constructor(serviceCategories: List<ServiceCategory>) {
        this.serviceCategories = serviceCategories.toMutableList()
    }

    var serviceCategories: List<ServiceCategory> = mutableListOf()

}
