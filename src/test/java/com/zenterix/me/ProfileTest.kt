/*
 * Tests the Profile tab: the profile loaded from the server, an avatar picked from the library and
 * uploaded, the Edit Profile checks and save, a save that fails on a stopped server, a password
 * change, and logout. openProfile logs in, opens Profile and waits for the account's email, which
 * shows only once the profile has loaded. Several tests then read back through EmployeeRepository
 * directly, so they check what the server stored rather than only what the screen shows. The
 * failing-save test stops the shared server and restarts it in a finally block.
 */
package com.zenterix.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import app.elrifen.core.ui.ActivityScreen
import com.elrifen.networking.XApi
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.getDisplayName
import com.zenterix.me.ui.ScreenLogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * The email is unique to each account's profile, so seeing it proves this account's profile
     * has loaded.
     */
    private fun openProfile(user: String, password: String, email: String) =
        logIn(user, password).tap("Profile").also { phone -> phone.waitFor("the profile") { phone.has(email) } }

    @Test
    fun profileShowsTheServersProfile() {
        val texts = openProfile("anna", "anna123", "anna@lotus.example").texts()
        for (shown in listOf("Anna Tran", "(512) 555-0101", "41 Pecan St, Austin, TX 78704", "Lotus Nail & Spa"))
            assertTrue(shown, texts.contains(shown))
        // Loading the profile also fills AppConfig's booking URL and profile with the server's
        // values.
        assertEquals("lotus-austin", AppConfig.bookingUrl)
        assertEquals("101", AppConfig.profile?.id)
    }

    @Test
    fun avatarPickedFromTheLibraryIsUploadedAndServed() {
        val phone = openProfile("anna", "anna123", "anna@lotus.example").tap("avatarView")
        assertTrue(phone.has("Take Photo") && phone.has("Remove Photo"))
        // The read permission is granted first so choosing from the library is not stopped by a
        // permission request.
        shadowOf(phone.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        phone.tap("Choose from Library")
        val image = File(phone.app.cacheDir, "me.png")
        // Writes an 8 by 8 PNG into the cache to act as the picked image.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns RESULT_OK with the file's URI to the pending pick request.
        phone.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        phone.waitFor("the upload") { phone.has("Upload avatar successful.") }
        val avatar = runBlocking { EmployeeRepository().profile() }.data!!.image
        // The bytes served at the new avatar URL must equal the file's bytes, so the upload must
        // not change the image.
        assertArrayEquals(image.readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun editProfileChecksTheFieldsAndSaves() {
        val phone = openProfile("cara", "cara123", "cara@lotus.example").tap("Edit Profile")
        assertEquals("Cara Lopez", (phone.find("edtFullName") as TextView).text.toString())
        // An empty full name is the first check to fail; each alert must be closed with OK before
        // typing again.
        phone.type("edtFullName", "").tap("btSave")
        assertTrue(phone.has("Please Enter Full Name!"))
        phone.tap("OK").type("edtFullName", "Cara Diaz").type("edtPhone", "512555").tap("btSave")
        // Six digits are rejected as a phone number.
        assertTrue(phone.has("Please Enter a valid Phone Number!"))
        phone.tap("OK").type("edtPhone", "5125550199").type("edtEmail", "cara@").tap("btSave")
        assertTrue(phone.has("Please Enter a valid email!"))
        // Ten digits typed into the field are shown in (ddd) ddd-dddd form.
        assertEquals("(512) 555-0199", (phone.find("edtPhone") as TextView).text.toString())
        phone.tap("OK").type("edtEmail", "cara@diaz.example").tap("tvState").type("edtSearch", "wash")
        // Typing "wash" into the search filters the state list, so non-matching states disappear.
        assertFalse(phone.has("Alaska"))
        phone.tap("Washington").tap("btSave")
        phone.waitFor("the save") { phone.has("Profile updated successfully.") }.tap("OK")
        phone.waitFor("the new profile") { phone.has("cara@diaz.example") }
        // After the reload the saved name, the formatted phone and the address with the newly
        // picked state are shown.
        assertTrue(phone.texts().containsAll(listOf("Cara Diaz", "(512) 555-0199", "9 Elm Ct, Austin, WA 78745")))
    }

    @Test
    fun aFailedSaveKeepsTheProfile() {
        val phone = openProfile("cara", "cara123", "cara@lotus.example").tap("Edit Profile")
        // The host is saved and set back around stopServer, so the save goes to the closed address
        // and times out.
        val host = System.getProperty("xapi.host")
        stopServer()
        System.setProperty("xapi.host", host)
        try {
            phone.type("edtFullName", "Cara Diaz").tap("btSave")
            phone.waitFor("the failure") { phone.has("Request time out") }
            // After the failed save, AppConfig's profile still holds the old name.
            assertEquals("Cara Lopez", AppConfig.profile?.getDisplayName())
        } finally {
            startServer()
        }
    }

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        // Saving with no new password fails first.
        val phone = openProfile("ben", "ben123", "ben@lotus.example").tap("Change Password").tap("btChangePassword")
        assertTrue(phone.has("Please Enter New Password"))
        // A confirmation that differs from the new password is refused.
        phone.tap("OK").type("edtNewPassword", "ben456").type("edtConfirmPassword", "ben465").tap("btChangePassword")
        assertTrue(phone.has("Confirm Password not match. Please check again!"))
        phone.tap("OK").type("edtConfirmPassword", "ben456").tap("btChangePassword")
        phone.waitFor("the change") { phone.has("Your password has changed successfully.") }
        // After logout the old password is refused with the server's 401 message.
        phone.tap("OK").tap("btLogout").tap("LOGOUT").type("etUserName", "ben").type("etPassword", "ben123").tap("btLogin")
        phone.waitFor("the 401 message") { phone.has("Invalid username or password.") }
        phone.tap("OK").type("etPassword", "ben456").tap("btLogin")
        // Only the new password reaches the tabs in MainActivity.
        phone.waitFor("the tabs") { phone.top is MainActivity }
    }

    @Test
    fun logOutEndsTheSessionAndShowsTheLoginScreen() {
        val phone = openProfile("anna", "anna123", "anna@lotus.example").tap("btLogout")
        assertTrue(phone.has("Are you sure you want to logout?"))
        // The token is read before logout clears the stored login.
        val token = AppConfig.authToken.get()
        phone.tap("LOGOUT")
        assertTrue((phone.top as ActivityScreen).screen is ScreenLogin)
        assertFalse(AppConfig.hasLogin.get())
        // Putting the old token back into XApi and fetching the profile directly shows the server
        // now refuses it with 401, so logout ended the session on the server too.
        XApi.authToken = token
        assertEquals(401, runBlocking { EmployeeRepository().profile() }.errorCode)
    }
}
