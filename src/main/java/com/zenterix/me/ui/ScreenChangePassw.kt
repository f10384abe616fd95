/*
 * Changes the signed-in employee's password. The button runs isValidData, which reads both fields
 * and stores the new value, and then fetchData sends that value through EmployeeRepository. On
 * success the base handling runs first, then a confirmation alert pops the screen.
 */
package com.zenterix.me.ui

import android.view.View
import android.widget.EditText

import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.CommonResponse

class ScreenChangePassw : ScreenBase<CommonResponse>(R.layout.screen_change_passw) {
    var newPassword: String = ""
    var edtNewPassw: EditText? = null
    var edtConfirmPassw: EditText? = null

    override fun setUpView() {
        super.setUpView()

        edtNewPassw = fv(R.id.edtNewPassword)
        edtConfirmPassw = fv(R.id.edtConfirmPassword)

        click(R.id.btChangePassword, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // fetchData checks only the login state, not isValidData, so validation has to
                // happen here.
                if (!isValidData()) return

                fetchData {
                    EmployeeRepository().changePassword(newPassword)
                }
            }
        })
    }

    override fun onRequestDone() {
        super.onRequestDone()

        if (dataResult.isSuccessfull) {
            alert("Your password has changed successfully.") { pop() }
        }
    }

    override fun isValidData(): Boolean {
        newPassword = edtNewPassw?.text.toString()
        if (newPassword.isEmpty()) {
            alert("Please Enter New Password")
            return false
        }

        val confirmPassw = edtConfirmPassw?.text.toString()
        // The comparison is exact, so case and spaces count. A mismatch stops before any request
        // is sent.
        if (newPassword != confirmPassw) {
            alert("Confirm Password not match. Please check again!")
            return false
        }

        return true
    }
}
