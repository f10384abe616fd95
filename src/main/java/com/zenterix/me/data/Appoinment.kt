/*
 * Appointment record adding status, service, customer and date strings to BaseModel.
 */
package com.zenterix.me.data

class Appoinment : BaseModel() {
    var status = ""
    var serviceName = ""
    var customerName = ""
    var dateAt = ""
}
