/*
 * Immutable value type holding a postal address as five plain strings.
 */
package com.zenterix.me.data.response

data class Address (
    val address: String,
    val unitNumber: String,
    val city: String,
    val state: String,
    val zip: String
)
