/*
 * Holds one appointment or schedule block as carried in a reply, with its customer, service,
 * timing, price, colors, statuses and the technicians recorded for its creation, update and
 * deletion.
 */
package com.zenterix.me.data.response

data class ApptEntity(
    val apptID: String,
    val isBlock: Boolean,
    val blockStart: BlockEnd,
    val blockEnd: BlockEnd,
    val apptDate: String,
    val customer: Customer,
    val employeeID: String,
    val nickName: String,
    val packageKey: String,
    val packageID: String,
    val packageName: String,
    val serviceID: String,
    val serviceName: String,
    val duration: Long,
    val startTime: BlockEnd,
    val price: Double,
    val note: String,
    val customerNote: String,
    val foreColor: String,
    val backColor: String,
    val apptStatus: String,
    val categoryName: String,
    val apptConfirmStatus: String,
    val ticketNumber: Long,
    val position: Long,
    val createdTechnician: TedTechnician,
    val updatedTechnician: TedTechnician,
    val deletedTechnician: TedTechnician,
    val retentionType: String,
    val groupApptColor: String,
    val isQuickUpdate: Boolean
){
     /**
      * Falls back to categoryName only when serviceName is empty: serviceName "" with categoryName
      * "Nails" gives "Nails", while a name of spaces is kept.
      */
     fun displayServiceName(): String = if (serviceName.isEmpty()) categoryName else serviceName
}
