/*
 * Holds one transaction record as an immutable data class; both dates stay raw strings, and
 * subtotal is a Long while the other money values are Double.
 */
package com.zenterix.me.data.response

data class TransactionDailyReport(
    val id: String,
    val number: Long,
    val referenceID: String,
    val cardType: String,
    val transactionType: String,
    val last4: String,
    val amount: Double,
    val tip: Double,
    val subtotal: Long,
    val surcharge: Double,
    val cashDiscount: Double,
    val transDate: String,
    val businessDate: String,
    val isAdjustTip: Boolean,
    val ticketNum: Long,
    val baseAmount: Double,
    val tipAmount: Double)
