/*
 * Holds one employee's names, image and avatar strings, plus an unassigned flag.
 */
package com.zenterix.me.data.response

data class EmployeeEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val image: String,
    val avatar: String,
    val isUnassigned:Boolean
)
