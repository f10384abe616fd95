/*
 * Immutable pair of an employee id and a device id.
 */
package com.zenterix.me.data

data class LogoutPayload(val employeeId: String, val deviceId : String)
