/*
 * Wraps a list of work orders with result, status code and error message fields.
 */
package com.zenterix.me.data.response

data class WorkOrderResponse(
    val result: Boolean,
    val statusCode: Long,
    val errorMsg: String,
    val data: List<WorkOrder>)
