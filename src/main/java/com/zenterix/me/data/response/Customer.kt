/*
 * Holds a customer's names and contact fields and builds a display name.
 */
package com.zenterix.me.data.response

data class Customer(
    val id: String,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val cellPhone: String
) {
    /**
     * Get display name for UI
     */
    fun getDisplayName(): String {
        // Only when both names are empty does fullName get used.
        return if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
            "$firstName $lastName"
        } else {
            fullName
        }
    }
}
