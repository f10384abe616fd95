/*
 * Holds a result flag, an error message and a string payload.
 */
package com.zenterix.me.data.response

data class CommonResponse(
   val result: Boolean,
   val errorMsg: String,
   val data: String,
)
