/*
 * Holds an employee's id, names and avatar, as carried inside HomeEntity.
 */
package com.zenterix.me.data.response

data class EmployeeInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val avatar: String
)
