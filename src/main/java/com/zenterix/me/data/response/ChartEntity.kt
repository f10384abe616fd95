/*
 * Holds one chart point with sale and non-cash tip amounts; both week bounds default to null.
 */
package com.zenterix.me.data.response

data class ChartEntity(
    val saleAmount: Double,
    val nonCashTipAmount: Double,
    val businessDate: String?,
    val dayOfWeek: String,
    val weekStartDate: String? = null,
    val weekEndDate: String? = null,
)
