package com.zenterix.appointment.api

import com.elrifen.networking.ApiResponse
import com.zenterix.appointment.data.BookAppt
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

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

    /**
     * Books an appointment; the reply's data is the new appointment's id
     */
    @POST("online-appt/book-appt")
    suspend fun bookAppt(@Body booking: BookAppt) : Response<ApiResponse<String>>

}
