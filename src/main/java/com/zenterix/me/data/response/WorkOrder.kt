/*
 * Holds one work order; its date and service times stay unparsed strings.
 */
package com.zenterix.me.data.response

data class WorkOrder(
    val nickName: String,
    val ticketNumber: Long,
    val detail: String,
    val ticketDate: String,
    val serviceStartTime: String,
    val serviceEndTime: String)
