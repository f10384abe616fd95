/*
 * Wraps an EmployeeEntity list with result and error fields.
 */
package com.zenterix.me.data.response

data class EmployeesResponse(
    val result: Boolean,
    val errorMsg: String,
    val data: List<EmployeeEntity>
)

fun EmployeeEntity.getDisplayName(): String {
    return "$firstName $lastName"
}
