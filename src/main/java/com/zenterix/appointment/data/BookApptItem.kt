package com.zenterix.appointment.data

/**
 * Each 1 services with 1 tech pairing
 */
class BookApptItem : DataModel() {

    /**
     * Both are nullable, so an item can exist before its service or technician is chosen.
     */
    var service: AppServices? = null

    var technician: Technician? = null
}
