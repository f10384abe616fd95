/*
 * Holds one batch record with its dates, batch number, transaction reports, daily reports, audit
 * fields and deletion flag, compared by value as a data class.
 */
package com.zenterix.me.data.response

data class BatchEntity(
    val batchDate: String,
    val batchTime: String,
    val application: String,
    val batchNumber: Long,
    val businessDate: String,
    val transactionReports: TransactionReports,
    val transactionDailyReports: List<TransactionDailyReport>,
    val createdAt: String,
    val updatedAt: String,
    val createdBy: String,
    val updatedBy: String,
    val id: String,
    val isDeleted: Boolean,
    val channels: String,
    val uid: List<Any>
)
