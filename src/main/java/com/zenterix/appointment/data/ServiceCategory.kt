/*
 * Named group of AppServices. The full constructor copies the given list, so later changes to the
 * caller's list don't show here.
 */
package com.zenterix.appointment.data

/**
 * A group of services
 */
class ServiceCategory : DataModel {
    constructor()

    constructor(id: String, name: String, services: List<AppServices>) {
        this.id = id
        this.name = name
        this.services = services.toMutableList()
    }

    var services: List<AppServices> = mutableListOf()

}
