/*
 * Collects a username and password, checks them, and submits them through EmployeeRepository.login
 * along with device info. On success it saves the returned session values in AppConfig and
 * restarts the app. isValidData copies the two text fields into user and pass, and both the login
 * lambda and onRequestSuccess read those fields, so they always hold whatever validation last
 * read. A 401 error shows the server message instead of the base error handling.
 */
package com.zenterix.me.ui

import com.zenterix.me.AppConfig
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.LoginModel
import com.elrifen.networking.XApi

class ScreenLogin : ScreenBase<LoginModel>(R.layout.screen_login) {
    var user: String = ""
    var pass: String = ""

    init {
        themeId = R.style.Theme_Xsoft_TranslucentStatus
    }

    override fun setUpView() {
        super.setUpView()
        // Prefills the username field from the last successful login; an empty stored value leaves
        // the field untouched.
        val username = AppConfig.employLogin.get()
        if (username.isNotEmpty()) {
            setText(R.id.etUserName, username)
        }
        showScreenInfo()
        click(R.id.btLogin,{
            submitData {
                EmployeeRepository().login(user = user, passw = pass, deviceInfo = AppConfig.getDeviceInfo(activity))
            }

        })
    }

    override fun isValidData(): Boolean {
        user = getText(R.id.etUserName)
        pass = getText(R.id.etPassword)
        if (user.isEmpty()) {
            alert("Please Enter Username")
            return false
        }

        if (pass.isEmpty()) {
            alert("Please Enter Your Password")
            return false
        }
        return true
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // When the response carries no data, nothing is stored and the app is not restarted.
        dataResult.data?.apply {
            AppConfig.employLogin.set(user)
            AppConfig.employeePassw.set(pass)
            AppConfig.hasLogin.set(true)
            AppConfig.authToken.set(token)
            AppConfig.employeeId.set(employeeId)
            AppConfig.employeeName.set(employeeName)
            AppConfig.isOwner.set(isOwner)

            // Besides being persisted in AppConfig, the token and employee id are also assigned to
            // the XApi and EmployeeRepository statics.
            XApi.authToken = token
            EmployeeRepository.employeeId = employeeId
            AppConfig.updateLoginSuccess()
            restartApp()
        }
    }

    override fun handleError() {
        if (dataResult.errorCode == 401){
            alert(dataResult.message)
            return
        }
        super.handleError()
    }
}
