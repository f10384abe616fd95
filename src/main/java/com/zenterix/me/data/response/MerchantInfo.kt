/*
 * Merchant identifiers and store address carried inside LoginEntity; every field is a non-null
 * String.
 */
package com.zenterix.me.data.response

data class MerchantInfo(
    val mid: String,
    val corpID: String,
    val storeID: String,
    val dbaName: String,
    val address: String,
    val city: String,
    val state: String,
    val zip: String,
    val channel: String
)
