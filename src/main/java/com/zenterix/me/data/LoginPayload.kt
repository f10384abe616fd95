/*
 * Holds login credentials; device details are optional and can be attached after construction.
 */
package com.zenterix.me.data

data class LoginPayload(val username: String, val password : String, var deviceInfo: DeviceInfo? = null)
