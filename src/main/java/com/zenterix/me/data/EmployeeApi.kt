/*
 * Declares the Retrofit endpoints as suspend methods. Each one sends a JSON body, query values, or
 * path and multipart data, and returns the raw Response. Because the return type is Response,
 * non-2xx statuses come back as values rather than exceptions, so callers must check isSuccessful
 * and handle a body() that may be null. Network and conversion failures still throw. The paths
 * have no leading slash, so they resolve under the base URL's own path. Many endpoints come in
 * pairs, a plain one and one with an -owner suffix, and both take the same payload type.
 */
package com.zenterix.me.data

import com.zenterix.me.data.response.ApptResponse
import com.zenterix.me.data.response.BatchHistoryResponse
import com.zenterix.me.data.response.ChartResponse
import com.zenterix.me.data.response.CloseOutResponse
import com.zenterix.me.data.response.CommonResponse
import com.zenterix.me.data.response.EditProfileResponse
import com.zenterix.me.data.response.EmployeesResponse
import com.zenterix.me.data.response.HomeResponse
import com.zenterix.me.data.response.LoginResponse
import com.zenterix.me.data.response.ProfileResponse
import com.zenterix.me.data.response.TimeSheetResponse
import com.zenterix.me.data.response.WorkOrderResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeApi {
    @POST("galaxy-me/authen")
    suspend fun authen(@Body payload: LoginPayload): Response<LoginResponse>

    @POST("galaxy-me/home")
    suspend fun home(@Body payload: CommonPayload): Response<HomeResponse>

    @POST("galaxy-me/home-owner")
    suspend fun homeOwner(@Body payload: CommonPayload): Response<HomeResponse>

    @POST("galaxy-me/appointment")
    suspend fun apptList(@Body payload: CommonPayload): Response<ApptResponse>

    @POST("galaxy-me/appointment-owner")
    suspend fun apptListOwner(@Body payload: CommonPayload): Response<ApptResponse>

    @POST("galaxy-me/get-work-orders")
    suspend fun workOrder(@Body payload: CommonPayload): Response<WorkOrderResponse>

    @POST("galaxy-me/work-orders-owner")
    suspend fun workOrderOwner(@Body payload: CommonPayload): Response<WorkOrderResponse>

    /**
     * A CommonPayload built from only an employee id carries empty dateStart and dateEnd strings.
     */
    @POST("galaxy-me/payroll")
    suspend fun payroll(@Body payload: CommonPayload): Response<CommonResponse>

    @POST("galaxy-me/payroll-owner")
    suspend fun payrollOwner(@Body payload: CommonPayload): Response<CommonResponse>

    @POST("galaxy-me/sales-summary")
    suspend fun saleReport(@Body payload: CommonPayload): Response<CommonResponse>

    @POST("galaxy-me/employee-summary")
    suspend fun techReport(@Body payload: CommonPayload): Response<CommonResponse>

    /**
     * The same ChartPayload type feeds chartOwner too, and chartType is 7 unless the caller
     * changes it.
     */
    @POST("galaxy-me/view-chart")
    suspend fun chart(@Body payload: ChartPayload): Response<ChartResponse>

    @POST("galaxy-me/view-chart-owner")
    suspend fun chartOwner(@Body payload: ChartPayload): Response<ChartResponse>

    @POST("galaxy-me/close-out")
    suspend fun closeOut(@Body payload: CommonPayload): Response<CloseOutResponse>

    @POST("galaxy-me/logout")
    suspend fun logout(@Body payload: LogoutPayload): Response<CommonResponse>

    @POST("galaxy-me/register-fcm")
    suspend fun registerFCM(@Body payload: RegisterFCMPayload): Response<CommonResponse>

    @POST("galaxy-me/profile")
    suspend fun profile(@Body payload: CommonPayload): Response<ProfileResponse>

    /**
     * Unlike most calls here, this GET sends no body and no employee id; the range goes in the
     * query.
     */
    @GET("galaxy-me/batch-history-owner")
    suspend fun batchHistory(
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): Response<BatchHistoryResponse>

    /**
     * Despite the method name, this posts to reset-password.
     */
    @POST("galaxy-me/reset-password")
    suspend fun changepassword(@Body payload: ChangePasswPayload): Response<CommonResponse>

    @POST("galaxy-me/attendances-close-out")
    suspend fun attendances(@Body payload: CommonPayload): Response<TimeSheetResponse>

    /**
     * Takes no parameters, so the request carries no employee id or dates.
     */
    @GET("galaxy-me/employees-lookup")
    suspend fun employees(): Response<EmployeesResponse>

    @Multipart
    @POST("FileUpload/UploadLogo/{channel}")
    suspend fun uploadFile(
        @Path("channel") channel: String,
        @Part file: MultipartBody.Part
    ): Response<CommonResponse>

    @POST("galaxy-me/save-profile")
    suspend fun saveProfile(@Body payload: ProfilePayload): Response<EditProfileResponse>

    /**
     * Same multipart shape as uploadFile, except the target is picked by employeeId in the path.
     */
    @Multipart
    @POST("galaxy-me/upload-avatar/{employeeId}")
    suspend fun updateAvatar(
        @Path("employeeId") employeeId: String,
        @Part file: MultipartBody.Part
    ): Response<CommonResponse>
}
