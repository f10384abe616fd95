/*
 * Edit form for the current employee's profile. renderUI fills the fields from the cached
 * AppConfig.profile. Tapping tvState opens a ScreenState picker whose choice is kept in
 * stateCountry. btSave submits the profile payload via updateProfile. isValidData checks the form
 * and copies its values into that payload. onRequestDone caches a successful result, and the
 * alert's callback clears hasUpdateProfile and closes the screen.
 */
package com.zenterix.me.ui

import app.elrifen.core.extension.formatPhoneUSExt
import app.elrifen.core.extension.isValidEmail
import app.elrifen.core.widgets.IPicker
import com.zenterix.me.AppConfig
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.ProfilePayload
import com.zenterix.me.data.StateCountry
import com.zenterix.me.data.mocks
import com.zenterix.me.data.response.Address
import com.zenterix.me.data.response.ProfileEntity
import com.zenterix.me.data.response.getDisplayName
import android.widget.EditText

class ScreenEditProfile : ScreenBase<ProfileEntity>(R.layout.screen_profile_update) {

    /**
     * One payload, keyed by the employee id read at construction, is built once and overwritten on
     * every save attempt.
     */
    var profile: ProfilePayload = ProfilePayload(AppConfig.employeeId.get())
    override fun setUpView() {
        super.setUpView()
        renderUI()
        edtPhone = fv(R.id.edtPhone)
        edtPhone.formatPhoneUS { }
        click(R.id.btSave) { submitData { EmployeeRepository().updateProfile(profile) } }
        click(R.id.tvState) {
            showPicker(ScreenState(), object : IPicker<Any>{
                override fun onPick(entity: Any) {
                    // The picked object is what isValidData later sends as the state value, while
                    // the label shows its toString text.
                    stateCountry = entity as StateCountry
                    setText(R.id.tvState, entity.toString())
                }
            })
        }

    }


    var stateCountry: StateCountry? = null

    lateinit var edtPhone: EditText
    override fun renderUI() {
        super.renderUI()
        AppConfig.profile?.let {
            setText(R.id.edtFullName, it.getDisplayName())
            setText(R.id.edtPhone, it.phone.formatPhoneUSExt())
            setText(R.id.edtEmail, it.email)
            setText(R.id.edtNickName, it.nickName)
            it.address?.let { address ->
                setText(R.id.edtAddress, address.address)
                // The saved state code is matched by value against mocks.states. With no match,
                // stateCountry is null and both state fields are blank.
                stateCountry = mocks.states.firstOrNull { it.value == address.state }
                setText(R.id.tvState, stateCountry?.text?:"")
                setText(R.id.edtState, stateCountry?.text?:"")

                setText(R.id.edtCity, address.city)
                setText(R.id.edtUnitNumber, address.unitNumber)
                setText(R.id.edtZip, address.zip)

            }
        }
    }

    override fun onRequestDone() {
        // On success the cached profile takes the response data before the base handling runs; a
        // failed save keeps it.
        if (dataResult.isSuccessfull) AppConfig.profile = dataResult.data
        super.onRequestDone()
        if (dataResult.isSuccessfull){
            alert("Profile updated successfully."){
                AppConfig.hasUpdateProfile = false
                pop()
            }
        }
    }

    /**
     * Returns true after showing msg, so callers stop validation as soon as this reports an empty
     * field.
     */
    fun isEmptyString(data: String, msg: String): Boolean {
        if (data.isEmpty()) {
            alert(msg)

            return true
        }
        return false
    }


    override fun isValidData(): Boolean {
        val oldProfile = AppConfig.profile
        // The image is not editable here, so it is carried over from the cached profile, or null
        // when there is none.
        profile.image = oldProfile?.image
        val fullName = getText(R.id.edtFullName)
        if (isEmptyString(fullName, "Please Enter Full Name!")) return false
        profile.fullName = fullName
        // An empty phone passes, but a partly typed one, say nine characters long, is rejected.
        val phone = getText(R.id.edtPhone)
        // a complete formatted US number has 14 characters
        if (phone.isNotEmpty() && phone.length < 14) {
            alert("Please Enter a valid Phone Number!")
            return false
        }
        val email = getText(R.id.edtEmail)
        // As with the phone, an empty email is accepted and only a non-empty one is
        // format-checked.
        if (email.isNotEmpty() && !email.isValidEmail()) {
            alert("Please Enter a valid email!")
            return false
        }
        profile.email = email
        val address = getText(R.id.edtAddress)
        // The state comes from the picker selection rather than the edtState text, and it is an
        // empty string when nothing is chosen.
        val state = stateCountry?.value?: ""
        val city = getText(R.id.edtCity)
        val unitNumber = getText(R.id.edtUnitNumber)
        val zip = getText(R.id.edtZip)
        profile.phone = phone
        // The Address arguments go in the order street, unit, city, state code, zip.
        profile.address = Address(address, unitNumber, city, state, zip)
        return true
    }


}
