/*
 * Supplies appointment data to callers as DataResult wrappers, and each suspend method builds a
 * fresh result before filling it. Booking goes through the IAppointmentApi client. The services
 * menu and the customer list come from the in-memory sample lists after a 200 ms delay. Exceptions
 * are printed and the result is returned as far as it was filled, so callers inspect the result
 * and never have to catch.
 */
package com.zenterix.appointment.data

import com.zenterix.appointment.api.IAppointmentApi
import com.zenterix.appointment.widgets.ApptType
import com.elrifen.networking.DataResult
import com.elrifen.networking.XApi
import kotlinx.coroutines.delay

class AppointmentRepository {
    /**
     * The client is built once per repository. Because it is a var, it can be replaced later, and
     * makeAppointment and customerSearch read it at call time.
     */
    var api: IAppointmentApi = XApi.api(IAppointmentApi::class.java)

    /**
     * List of services and categories that customer can make appointment for
     */
    suspend fun apptServices(): DataResult<ServicesMenu> {
        val reval = DataResult<ServicesMenu>()

        try {
            // If the coroutine is cancelled during the wait, delay throws, and the result is
            // returned without any menu.
            delay(200L)
        } catch (e: Exception) {
            e.printStackTrace()
            return reval
        }


        try {
            // Hands back the shared top-level servicesMenu instance itself, not a copy.
            reval.data = servicesMenu
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return reval
    }

    suspend fun apptTypes(): DataResult<List<ApptType>> {
        val reval = DataResult<List<ApptType>>()

        try {
            delay(200L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return reval
    }

    /**
     * People who work. They can be selected when making appointment
     */
    suspend fun listTechnicians(): DataResult<List<Technician>> {
        val reval = DataResult<List<Technician>>()

        try {
            delay(200L)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return reval
    }

    suspend fun makeAppointment(booking: BookAppt): DataResult<Boolean> {
        val reval = DataResult<Boolean>()

        try {
            val response = api.bookAppt(booking)
            // Retrofit counts only 2xx codes as successful. The returned appointment id is not
            // read, and only true is recorded.
            if (response.isSuccessful) {
                reval.success(true)
            } else {
                // A refused booking carries the server's message as the status text.
                reval.errorCode = response.code()
                reval.message = response.message()
            }
        } catch (e: Exception) {
            // Network or conversion failures land here and leave reval exactly as it was created.
            e.printStackTrace()
        }


        return reval
    }

    suspend fun customerList(): DataResult<List<Customer>> {
        val reval = DataResult<List<Customer>>()

        try {
            delay(200L)
        } catch (e: Exception) {
            e.printStackTrace()
            return reval
        }


        try {
            reval.isSuccessfull = true
            // Callers all receive the same shared Customer instances.
            reval.data = mockCustomers
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return reval
    }

    suspend fun customerSearch(keyword : String) : DataResult<List<Customer>> {
        var reval = DataResult<List<Customer>>()

        val response = api.customers()

        return reval
    }
}
