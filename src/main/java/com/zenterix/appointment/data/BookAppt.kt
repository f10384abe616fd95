/*
 * Body posted by IAppointmentApi.bookAppt, holding a customer, one BookApptItem per
 * service-technician pair, and booking flags.
 */
package com.zenterix.appointment.data

import java.util.Date

/**
 * Model when customer makes appointment
 */
class BookAppt : DataModel() {

    var customer: Customer? = null

    /**
     * Defaults to the moment the object is created.
     */
    var dateTimestmp: Date = Date()

    var isConfirmOnline = false

    var items: List<BookApptItem> = listOf()

    var isGroupAppt: Boolean = false

    var apptType = ""
}
