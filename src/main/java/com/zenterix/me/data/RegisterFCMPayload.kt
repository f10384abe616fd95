/*
 * Immutable device id, token and platform for Firebase Cloud Messaging registration.
 */
package com.zenterix.me.data

data class RegisterFCMPayload(val deviceId: String, val deviceToken : String, val platform : String)
