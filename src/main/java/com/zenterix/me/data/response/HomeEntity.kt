/*
 * Holds total sale and non-cash tip amounts with the employee's info.
 */
package com.zenterix.me.data.response

data class HomeEntity(
    val totalSale:Double,
    val nonCashTip:Double,
    val employeeInfo: EmployeeInfo
)
