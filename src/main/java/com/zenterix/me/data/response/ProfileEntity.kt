/*
 * Holds one user's profile data, including store, contact and audit fields.
 */
package com.zenterix.me.data.response

/**
 * Only address, startDate and the created/updated fields may be null.
 */
data class ProfileEntity(
    val address: Address?,
    val email: String,
    val firstName: String,
    val image: String,
    val lastName: String,
    val nickName: String,
    val phone: String,
    val storeName: String,
    val storeId: String,
    val startDate: String?,
    val id: String,
    val income: Double,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,

    val channels: String,
    val vanityUrl: String,
)
