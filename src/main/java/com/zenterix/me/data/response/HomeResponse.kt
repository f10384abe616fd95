/*
 * Wraps a HomeEntity payload, and gives EmployeeInfo a first-plus-last display name.
 */
package com.zenterix.me.data.response

data class HomeResponse(
    val result: Boolean,
    val errorMsg: String,
    val data: HomeEntity)

fun EmployeeInfo.displayName(): String = "$firstName $lastName"
