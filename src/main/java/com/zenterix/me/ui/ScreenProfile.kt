/*
 * Runs the employee profile screen: setup wires the avatar actions, logout confirmation, version
 * check and navigation buttons, then quietly fetches the profile. renderUI copies the fetched
 * profile into AppConfig and fills the labelled fields. When the host is MainActivity, it also
 * pushes the display name to the first tab. AppConfig.profile acts as a shared cache: onResume
 * re-renders from it while hasUpdateProfile is false, and a failed avatar upload reloads its
 * image. The iv field is shared by setup, rendering and upload, so it must be bound before either
 * of the others runs.
 */
package com.zenterix.me.ui

import android.widget.ImageView
import app.elrifen.core.extension.ISOtoMMddyyyy
import app.elrifen.core.extension.formatPhoneUSExt
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.ui.ScreenAction
import com.zenterix.imageloader.ImageLoader
import com.zenterix.me.AppConfig
import com.zenterix.me.BuildConfig
import com.zenterix.me.MainActivity
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.ProfileEntity
import com.zenterix.me.data.response.getDisplayName
import com.elrifen.versionup.VersionDisplayView
import com.elrifen.versionup.VersionUp
import java.io.File

class ScreenProfile : ScreenBase<ProfileEntity>(R.layout.screen_profile) {
    /**
     * Bound in setUpView; stays null until then.
     */
    var iv: ImageView? = null

    override fun setUpView() {
        super.setUpView()
        iv = fv(R.id.ivAvatar)
        val logout = ScreenAction(this) {
            confirm("Are you sure you want to logout?",
                {
                    // Made before the token is cleared below, so the request still carries it.
                    val repo = EmployeeRepository()
                    doBackground {
                        repo.logout(AppConfig.deviceId)
                    }
                    // The server logout runs in the background, so local credentials are cleared
                    // and the login screen shown without waiting for its result.
                    AppConfig.logout()
                    showScreen(ScreenLogin())
                },
                "LOGOUT")
        }
        click(R.id.avatarView) {
            showDialogSheet(listOf(ScreenAction("Take Photo", doit = {
                openCamera {
                    logg("file image:$it")
                    // The preview shows before the upload; a failed upload puts the old one back.
                    ImageLoader.load(iv, it.toString())
                    uploadAvatar(it)
                }
            }), ScreenAction("Choose from Library", doit = {
                pickerImage {
                    logg("select: $it")
                    ImageLoader.load(iv, it.toString())
                    uploadAvatar(it)
                }
            }), ScreenAction("Remove Photo", doit = {
                iv?.setImageBitmap(null)
            })))
        }
        //check version
        VersionUp.checkNewVersion(context, BuildConfig.BUILD_NO) {
            if (VersionUp.needUpgrade()) {
                logg("Has new version need upgrade.")
                val upgradeViewDisplay = contentView.getByTypeFirst(VersionDisplayView::class.java)
                upgradeViewDisplay?.setHasNewVersion()
                sendNotificationUpgrade()
            }
        }
        bindAction(R.id.btLogout, logout)
        actionShow(R.id.btChangePass, ScreenChangePassw())
        actionShow(R.id.btEditProfile, ScreenEditProfile())
        //get profile
        fetchDataSilent {
            // The id is stored on the shared repository field before a fresh instance issues the
            // profile request.
            EmployeeRepository.employeeId = AppConfig.employeeId.get()
            EmployeeRepository().profile()
        }
    }

    override fun renderUI() {
        super.renderUI()
        dataResult.data?.also { profile ->
            AppConfig.profile = profile
            AppConfig.bookingUrl = profile.vanityUrl
            // Once set, onResume stops re-rendering from the cache.
            AppConfig.hasUpdateProfile = true
            ImageLoader.load(iv, profile.image)
            setText(R.id.tvEmployeeFullName, profile.getDisplayName())
            setPairText(R.id.tvEmployeeName, profile.getDisplayName())
            setPairText(R.id.tvEmployeePhone, profile.phone.formatPhoneUSExt())
            setPairText(R.id.tvEmployeeEmail, profile.email)
            setPairText(R.id.tvStore, profile.storeName)
            setPairText(R.id.tvIncome, profile.income.toCurrency())
            // A null address leaves tvEmployeeAddress unchanged, while a null start date writes an
            // empty string.
            profile.address?.let {
                setPairText(
                    R.id.tvEmployeeAddress,
                    it.getFullAddress()
                )
            }
            setPairText(
                R.id.tvStartDate,
                profile.startDate?.ISOtoMMddyyyy() ?: ""
            )
            // Expects the first tab to be a ScreenHome; the cast fails otherwise.
            if (activity is MainActivity) {
                val screen = (activity as MainActivity).tabScreens[0] as ScreenHome
                screen.updateName(profile.getDisplayName())
            }
        }
    }

    private fun uploadAvatar(file: File) {
        // Both calls to loading run inside the background block around the blocking upload.
        doBackground {
            loading(true)
            val result = EmployeeRepository().uploadAvatar(file)
            // Loading is hidden before the result check; a failed upload alerts and puts the
            // cached avatar back in place of the preview.
            loading(false)
            if (result.isSuccessfull) {
                alert("Upload avatar successful.")
                if (activity is MainActivity) {
                    val screen = (activity as MainActivity).tabScreens[0] as ScreenHome
                    // The home tab gets the local file directly, without reloading the profile.
                    screen.changeAvatar(file)
                }
            } else {
                alert(result.message)
                AppConfig.profile?.let { ImageLoader.load(iv, it.image) }
            }
        }
    }

    override fun onRequestDone() {
        super.onRequestDone()
        // A successful reply replaces the cached profile, even when its data is null; a failed one
        // keeps it.
        if (dataResult.isSuccessfull) AppConfig.profile = dataResult.data
    }

    override fun onResume() {
        super.onResume()
        // Renders from the cached profile without a network call.
        if (!AppConfig.hasUpdateProfile) {
            dataResult.data = AppConfig.profile
            renderUI()
        }
    }
}
