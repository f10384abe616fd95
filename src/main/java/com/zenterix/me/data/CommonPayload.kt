/*
 * Request body for most calls; both dates default to empty strings when not set.
 */
package com.zenterix.me.data

data class CommonPayload(
    val employeeId: String,
    var dateStart: String = "",
    var dateEnd: String = "",
)
