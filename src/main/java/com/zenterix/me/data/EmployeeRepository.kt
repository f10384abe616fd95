/*
 * Wraps the remote employee API in suspend calls that each turn an HTTP reply into a DataResult.
 * Most methods pass processResult a request lambda plus success and failure callbacks, and it
 * routes 2xx bodies, error statuses and exceptions into the same result object. Login uses
 * processResultNew instead, so an error body still reaches its success callback. Shared state
 * lives in the companion object: employeeId and isOwner are read when payloads are built and pick
 * between owner and regular endpoints, and employeeList caches the employee directory until
 * clearCached empties it. Of the methods that read the reply directly, appointments, uploadAvatar
 * and closeOut let exceptions reach the caller.
 */
package com.zenterix.me.data

import com.zenterix.me.data.response.ApptEntity
import com.zenterix.me.data.response.BatchEntity
import com.zenterix.me.data.response.ChartEntity
import com.zenterix.me.data.response.CommonResponse
import com.zenterix.me.data.response.EmployeeEntity
import com.zenterix.me.data.response.HomeEntity
import com.zenterix.me.data.response.ProfileEntity
import com.zenterix.me.data.response.TimeSheetEntity
import com.zenterix.me.data.response.WorkOrder
import com.zenterix.me.notification.NotificationStorage
import com.elrifen.networking.DataError
import com.elrifen.networking.DataResult
import com.elrifen.networking.XApi

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class EmployeeRepository {


    /**
     * Companion state is shared by every EmployeeRepository instance, so a value set through one
     * is seen by all of them.
     */
    companion object {
        /**
         * Cache for getEmployees; an empty list counts as not loaded, so an empty server reply is
         * fetched again on the next call.
         */
        var employeeList: List<EmployeeEntity> = listOf()

        /**
         * Read at request time by payroll, appointments, getWorkOrder, home and getChart to choose
         * the owner variant of each endpoint.
         */
        var isOwner = false
        /**
         * Sent as the employee id in most payloads; this class only reads it, and login returns
         * the id in its LoginModel rather than storing it here.
         */
        var employeeId: String = ""

    }

    /**
     * Drops the cached directory so the next getEmployees call goes back to the server.
     */
    fun clearCached() {
        employeeList = listOf()
    }


    val api: EmployeeApi = XApi.api(EmployeeApi::class.java)



     /**
      * Sends the stored employeeId with the new password; on a 2xx reply the whole response object
      * is kept as data.
      */
     suspend fun changePassword(newPassword: String): DataResult<CommonResponse> {
        val result = DataResult<CommonResponse>()
        processResult({
            api.changepassword(
                ChangePasswPayload(employeeId, newPassword)
            )
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result

    }

    /**
     * Builds the payload from the employId argument, not the stored employeeId, while isOwner
     * still decides which endpoint is called.
     */
    suspend fun payroll(from: String, to: String, employId: String): DataResult<String> {
        val result = DataResult<String>()
        val payload = CommonPayload(employId, from, to)
        processResult({
            if (isOwner)
                api.payrollOwner(payload)
            else
                api.payroll(payload)
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    suspend fun appointments(forday: String): DataResult<List<ApptEntity>> {
        val result = DataResult<List<ApptEntity>>()
        val payload = CommonPayload(employeeId, forday)
        // Called outside processResult, so a thrown exception reaches the caller instead of
        // becoming a timeout.
        val response = if (isOwner)
            api.apptListOwner(payload)
        else
            api.apptList(payload)
        if (response.isSuccessful) {
            response.body()?.let {
                result.isSuccessfull = it.result
                result.message = it.errorMsg
                result.data = it.data
                // Returns early so a 2xx reply with a body keeps the server's message; falling
                // through means a non-2xx status or a missing body, and both report the HTTP code
                // and reason phrase.
                return result
            }
        }
        result.errorCode = response.code()
        result.message = response.message()
        return result
    }






    suspend fun notificationList(): DataResult<List<NotificationEntity>> {
        val result = DataResult<List<NotificationEntity>>()

        // Served from NotificationStorage without a network call, so it always reports success.
        result.isSuccessfull = true
        result.data = NotificationStorage.list()
        return result
    }



    suspend fun uploadAvatar(file: File): DataResult<CommonResponse> {
        val result = DataResult<CommonResponse>()
        // A missing file returns before any request, with only the message set and errorCode left
        // at its default.
        if (!file.exists()) {
            result.message = "File not found: ${file.path}"
            return result
        }
        // The whole file becomes a form part named file; the employee id is passed to updateAvatar
        // as a separate argument.
        val bodyReq = RequestBody.create(MultipartBody.FORM, file)
        val body = MultipartBody.Part.createFormData("file", file.name, bodyReq)
        val resp = api.updateAvatar(
            employeeId,
            body
        )


        resp.body()?.let {
            result.isSuccessfull = it.result
            result.data = it
        }
        // Set on every reply, success or not, so message is always the HTTP reason phrase and
        // never the server's errorMsg.
        result.errorCode = resp.code()
        result.message = resp.message()
        return result
    }




    suspend fun updateProfile(payload: ProfilePayload): DataResult<ProfileEntity> {
        val result = DataResult<ProfileEntity>()
        processResult({
            api.saveProfile(payload)
        }, { res -> //onSuccess
            res?.run {
                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result


    }

    suspend fun getEmployees(): DataResult<List<EmployeeEntity>> {
        val result = DataResult<List<EmployeeEntity>>()
        // Cache hit returns without a request; for example, after one load of 12 employees, later
        // calls return those same 12 until clearCached runs.
        if (employeeList.isNotEmpty()) {
            return result.success(employeeList)
        }

        processResult({
            api.employees()
        }, { res -> //onSuccess
            res?.run {
                // The cache is filled from any 2xx body, even when res.result is false.
                employeeList = res.data
                result.message = res.errorMsg
                result.isSuccessfull = res.result
                result.data = res.data
            }

        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result


    }

    suspend fun timeSheet(d1: String, d2: String): DataResult<List<TimeSheetEntity>> {
        val result = DataResult<List<TimeSheetEntity>>()
        processResult({
            api.attendances(CommonPayload("", d1, d2))

        }, { res -> //onSuccess
            res?.run {
                result.message = res.errorMsg
                result.isSuccessfull = res.result
                result.data = res.data
            }

        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result


    }

    suspend fun saleReport(d1: String, d2: String): DataResult<String> {
        val result = DataResult<String>()
        processResult({
            api.saleReport(CommonPayload("", d1, d2))

        }, { res -> //onSuccess
            res?.run {
                result.message = res.errorMsg
                result.isSuccessfull = res.result
                result.data = res.data
            }

        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    suspend fun technicianReport(d1: String, d2: String, empId: String = ""): DataResult<String> {
        val result = DataResult<String>()
        processResult({
            api.techReport(CommonPayload(empId, d1, d2))

        }, { res -> //onSuccess
            res?.run {
                result.message = res.errorMsg
                result.isSuccessfull = res.result
                result.data = res.data
            }

        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result

    }



    /**
     * Login
     * @param user username
     * @param passw password
     * @param deviceInfo device info
     */
    suspend fun login(user: String, passw: String, deviceInfo: DeviceInfo): DataResult<LoginModel> {
        val result = DataResult<LoginModel>()
        // Uses processResultNew so a rejected login still gets its parsed error body, letting the
        // server's result flag and errorMsg reach the caller.
        processResultNew({
            api.authen(LoginPayload(user, passw, deviceInfo))
        }, { res , code -> //onSuccess
            result.errorCode = code
            res?.run {
                result.isSuccessfull = res.result
                result.message = res.errorMsg
                val model = LoginModel()
                res.data?.let {
                    model.token = it.token
                    model.employeeName = it.fullName
                    // Owner status is read only when data is present; otherwise it is not set
                    // here.
                    model.isOwner = res.isOwner ?: false
                }

                // Taken from the top level of the reply, outside the data check, so it is assigned
                // even when data is null.
                model.employeeId = res.employeeId.toString()
                result.data = model
            }

        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        })
        return result
    }



    /**
     * Only the status fields are copied, so data stays unset even on success.
     */
    suspend fun logout(deviceId: String) : DataResult<CommonResponse> {
        val payload = LogoutPayload(employeeId, deviceId)
        val result = DataResult<CommonResponse>()
        processResult({
            api.logout(payload)
        }, { res -> //onSuccess
            res?.run {
                result.message = res.errorMsg
                result.isSuccessfull = res.result
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        })
        return result
    }

    suspend fun registerFcm (deviceId: String, fcmToken: String) : DataResult<CommonResponse> {
        // Fixed platform tag sent along with the device id and push token.
        val payload = RegisterFCMPayload(deviceId,fcmToken, "ANDROID")
        val result = DataResult<CommonResponse>()
        processResult({
            api.registerFCM(payload)
        }, { res -> //onSuccess
            res?.run {
                result.message = res.errorMsg
                result.isSuccessfull = res.result
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        })
        return result
    }


    suspend fun getWorkOrder(startDate: String, endDate: String) : DataResult<List<WorkOrder>> {
        val result = DataResult<List<WorkOrder>>()
        val payload = CommonPayload(employeeId, startDate, endDate)
        processResult({
            if (isOwner) {
                api.workOrderOwner(payload)
            } else {
                api.workOrder(payload)
            }
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    suspend fun batchHistory(d1: String, d2: String) : DataResult<List<BatchEntity>> {
        val result = DataResult<List<BatchEntity>>()
        processResult({
            // Dates go straight to the API call rather than through a CommonPayload, and no
            // employee id is sent.
            api.batchHistory(d1, d2)
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    suspend fun home() : DataResult<HomeEntity> {
        val result = DataResult<HomeEntity>()
        // Payload carries only the employee id.
        val payload = CommonPayload(employeeId)
        processResult({
            if (isOwner) api.homeOwner(payload)
                else api.home(payload)
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    suspend fun profile() : DataResult<ProfileEntity> {
        val result = DataResult<ProfileEntity>()
        try {
            // Unlike closeOut, an exception here never reaches the caller; it is reported as a
            // timeout, as processResult does.
            val response = api.profile(CommonPayload(employeeId))
            response.body()?.let {
                result.run {
                    isSuccessfull = it.result
                    message = it.errorMsg
                    data = it.data
                }
            }
            // Set whether or not the reply is 2xx; on an error status Retrofit gives a null body,
            // so message stays unset.
            result.errorCode = response.code()
        } catch (e: Exception) {
            result.errorCode = DataError.TIME_OUT
            result.message = "Request time out"
        }
        return result

    }

    suspend fun closeOut(d1: String, d2: String) : DataResult<String> {
        // There is no try block here, so a network failure throws to the caller; otherwise
        // errorCode holds the HTTP status.
        val response = api.closeOut(
            CommonPayload(
                employeeId,
                d1,
                d2
            )
        )
        val result = DataResult<String>()
        response.body()?.let {
            result.run {
                isSuccessfull = it.result
                message = it.errorMsg
                data = it.data
            }
        }
        result.errorCode = response.code()
        return result
    }

    suspend fun getChart(type: Int): DataResult<List<ChartEntity>> {
        val result = DataResult<List<ChartEntity>>()
        val payload = ChartPayload(employeeId, type)
        processResult({
            if (isOwner) api.chartOwner(payload)
                else api.chart(payload)
        }, { res -> //onSuccess
            res?.run {

                result.isSuccessfull = res.result
                result.message = res.errorMsg
                result.data = res.data
            }
        }, {code, msg ->  //onFails
            result.errorCode = code
            result.message = msg
        }
        )
        return result
    }

    // Any exception during the request or the callbacks is reported as a timeout
    suspend fun <E> processResult(
        apiRequest: suspend () -> Response<E>,
        onSuccess: (E?) -> Unit,
        onFails: (Int, String) -> Unit
    ) {
        // A 2xx reply with no body still goes to onSuccess as null; callers guard with res?.run,
        // so such a result keeps its default fields.
        try {
            val response = apiRequest()
            if (response.isSuccessful) {
                onSuccess(response.body())
            } else {
                onFails(response.code(), response.message())
            }
        } catch (e: Exception) {
            onFails(DataError.TIME_OUT, "Request time out")
        }
    }

    // Passes the body (on a non-2xx status, the error body) and status code on regardless of
    // success; exceptions are reported as a timeout
    suspend inline fun <reified E> processResultNew(
        apiRequest: suspend () -> Response<E>,
        onSuccess: (E?, Int) -> Unit,
        onFails: (Int, String) -> Unit
    ) {
        try {
            val response = apiRequest()
            // Being inline with a reified E lets E::class.java be read here, so the error body is
            // parsed into the same type as a success body; a parse failure throws and so ends in
            // onFails.
            val body = response.body() ?: response.errorBody()?.string()?.let { XApi.parse(it, E::class.java) }
            // For example, a 401 whose error body parses is passed on as the parsed body with 401,
            // and a 401 with no error body gives onSuccess null with 401.
            onSuccess(body, response.code())
        } catch (e: Exception) {
            onFails(DataError.TIME_OUT, "Request time out")
        }
    }

}
