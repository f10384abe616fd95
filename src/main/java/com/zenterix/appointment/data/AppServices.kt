/*
 * Adds a price, a category id and a duration that defaults to 10 to the id and name it inherits
 * from DataModel.
 */
package com.zenterix.appointment.data

/**
 * A bookable service
 */
class AppServices : DataModel {

    constructor()

    constructor(id: String, name: String, price: Double) {
        this.id = id
        this.name = name
        this.price = price
    }

    var duration = 10

    var price = 0.0

    var categoryId = ""
}
