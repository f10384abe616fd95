/*
 * Holds a time value split into hours, minutes, seconds and nanos.
 */
package com.zenterix.me.data.response

data class BlockEnd(
    val hours: Int,
    val minutes: Int,
    val nanos: Long,
    val seconds: Int
)
