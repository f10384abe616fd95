/*
 * A named category paired with the services it contains.
 */
package com.zenterix.appointment.widgets

data class Category(val name: String, val services: List<Service>)
