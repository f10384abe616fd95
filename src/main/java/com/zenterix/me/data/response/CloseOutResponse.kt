/*
 * Carries a result flag and error message with a single string payload.
 */
package com.zenterix.me.data.response

data class CloseOutResponse(
    val result: Boolean,
    val errorMsg: String,
    val data: String
)
