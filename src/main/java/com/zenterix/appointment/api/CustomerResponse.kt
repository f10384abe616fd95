/*
 * An empty class that IAppointmentApi.customers parses its reply body into.
 */
package com.zenterix.appointment.api

class CustomerResponse {
}
