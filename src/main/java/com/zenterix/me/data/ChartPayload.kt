/*
 * Request body for both chart calls; chartType stays 7 unless the caller changes it.
 */
package com.zenterix.me.data

data class ChartPayload(
    val employeeId: String,
    var chartType: Int = 7,
)
