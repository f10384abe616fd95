/*
 * Holds app-wide settings: login flags, token and employee data backed by preferences, plus
 * in-memory profile, role and device values. setUp copies the stored token, device id and employee
 * id into the networking and repository singletons, and logout undoes the token part. The object's
 * init sets the dialog layout the first time anything in AppConfig is touched.
 */
package com.zenterix.me

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import app.elrifen.core.PrefsBoolean
import app.elrifen.core.PrefsString
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.utils.DevicesUtils
import com.zenterix.me.data.DeviceInfo
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.EmployeeInfo
import com.zenterix.me.data.response.ProfileEntity
import com.elrifen.networking.XApi

object AppConfig
{
    val hasLogin = PrefsBoolean("has_login")
    val isOwner = PrefsBoolean("is_owner")
    val authToken = PrefsString("auth_token")
    var employeeName = PrefsString("employee_name")
    var employeeId = PrefsString("employee_id")

    var employLogin = PrefsString("employee_login_user")
    var employeePassw = PrefsString("employee_password")

    var userRoles = UserRoles.owner

    // Only the prefix until setUp appends the platform device id.
    var deviceId = "GALAXY_ME-"

    var bookingUrl = ""

    var profile: ProfileEntity? = null

    var employeeProfile: EmployeeInfo? = null

    var hasUpdateProfile = false

    init
    {
        DialogHelper.alertLayoutId = R.layout.alert
    }

    var fcmToken = ""

    var notificationCached = PrefsString("notification_cached")

    fun setUp(context: Context)
    {
        XApi.baseUrl = "https://api.beauty-prod.example/"
        // Reads the token saved at the last login, so a restart keeps the session for API calls.
        XApi.authToken = AppConfig.authToken.get()
        deviceId = "GALAXY_ME-" + DevicesUtils.getDeviceId(context)
        XApi.deviceId = deviceId

        // Copies the stored employee id into the repository's static field, which later repository
        // calls read.
        EmployeeRepository.employeeId = employeeId.get()
    }

    fun logout()
    {
        // Clears the login flag and token in preferences and in XApi, so later requests carry no
        // token; employee name, id and saved credentials stay stored.
        hasLogin.set(false)
        authToken.set("")
        XApi.authToken = ""

        EmployeeRepository().clearCached()
    }

    fun updateLoginSuccess()
    {
    }

    fun getDeviceInfo(context: Activity?): DeviceInfo
    {
        // With no activity, returns a placeholder whose height and width are 0.
        if (context == null) return DeviceInfo("", 0, 0, "ANDROID", "")

        val displayMetrics = DisplayMetrics()
        // If the window manager or display is null, the metrics keep their defaults.
        context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val deviceModel = Build.DEVICE.toString()
        val os = Build.VERSION.RELEASE.toString()
        return DeviceInfo(deviceModel, height, width, "ANDROID", os)
    }
}
