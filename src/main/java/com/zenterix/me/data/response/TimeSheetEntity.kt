/*
 * Holds one employee's timesheet row for a business date; clock times may be null.
 */
package com.zenterix.me.data.response

data class TimeSheetEntity(
    val id: String,
    val employeeId: String,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val avatar: String,
    val businessDate: String,
    val clockInDt: String?,
    val clockOutDt: String?,
    val isMultiClockIn: Boolean
)
