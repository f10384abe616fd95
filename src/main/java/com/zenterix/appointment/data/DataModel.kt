/*
 * Holds the base class that gives every entity a string id and name, both empty by default. It
 * also holds top-level sample data: servicesMenu and mockCustomers, which AppointmentRepository
 * returns, and a flat mockServices list.
 */
package com.zenterix.appointment.data

/**
 * Every entity will extends this model
 */
open class DataModel {
    var id: String = ""

    var name: String = ""

}

// Sample data served by the repository
var servicesMenu: ServicesMenu = ServicesMenu(listOf(
        ServiceCategory("", "Haircut", listOf(AppServices("", "Haircut", 10.0),
                AppServices("", "Massage", 1.0), AppServices("", "Waxing", 5.0))),
        ServiceCategory("", "Massage", listOf(AppServices("", "Haircut", 10.0),
                AppServices("", "Massage", 1.0), AppServices("", "Waxing", 5.0)))))

/**
 * Declared var like servicesMenu, so reassigning it changes what customerList returns on later
 * calls.
 */
var mockCustomers: List<Customer> = listOf(Customer("", "John", "Doe", "123456789", ""),
        Customer("", "Ms", "Marry", "123456789", ""))

/**
 * The same three services in the same order as each category of servicesMenu, but as separate
 * instances.
 */
var mockServices: List<AppServices> = listOf(AppServices("", "Haircut", 10.0),
        AppServices("", "Massage", 1.0), AppServices("", "Waxing", 5.0))
