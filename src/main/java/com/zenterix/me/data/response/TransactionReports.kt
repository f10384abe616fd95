/*
 * Holds summary totals; totalAmount is stored as given, not computed here.
 */
package com.zenterix.me.data.response

data class TransactionReports(
    val transactionsCount: Long,
    val saleAmount: Double,
    val returnAmount: Double,
    val voidAmount: Double,
    val totalAmount: Double
)
