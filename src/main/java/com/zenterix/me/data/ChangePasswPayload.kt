/*
 * Request body for the reset-password call: employee id plus the new password.
 */
package com.zenterix.me.data

data class ChangePasswPayload(
    val employeeId: String,
    val newPassword: String,
)
