package com.zenterix.appointment.api

import retrofit2.Response
import retrofit2.http.GET

/**
 * REST client
 */
interface IAppointmentApi {

    /**
     * Relative path, resolved against the base URL of the Retrofit client.
     */
    @GET("online-appt/get-appt-services")
    suspend fun apptServices()

    /**
     * List of customers
     */
    @GET("online-appt/customer")
    suspend fun customers() : Response<CustomerResponse>

}
