/*
 * Holds the payload of a successful login: the session token, user identity, roles and privileges,
 * and the merchant's details as a nested MerchantInfo.
 */
package com.zenterix.me.data.response

data class LoginEntity(
    val activationCode: String,
    val deviceId: String,
    val userName: String,
    val firstName: String,
    val lastName: String,
    val token: String,
    val photoURL: String,
    val roles: List<String>,
    val posProfile: Any? = null,
    val userId: String,
    val merchantInfo: MerchantInfo,
    val privileges: List<Any>,
    val fullName: String
)
