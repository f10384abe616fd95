/*
 * Wraps a result flag and error message around a list of batch entities.
 */
package com.zenterix.me.data.response

class BatchHistoryResponse(
    val result: Boolean,
    val errorMsg: String,
    val data: List<BatchEntity>
)
