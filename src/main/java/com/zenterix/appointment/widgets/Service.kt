/*
 * Holds one bookable service. Its price defaults to zero when not given.
 */
package com.zenterix.appointment.widgets

data class Service(val name: String, val description: String, val price: Double = 0.00)
