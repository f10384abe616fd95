/*
 * Tests the login screen: a first start with no stored login, a login that stores the account in
 * AppConfig and opens the tabs, and the field checks and the server's message for a wrong
 * password.
 */
package com.zenterix.me

import app.elrifen.core.ui.ActivityScreen
import com.zenterix.me.ui.ScreenLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun startWithoutStoredLoginShowsLoginScreen() {
        val phone = launch()
        assertTrue((phone.top as ActivityScreen).screen is ScreenLogin)
        // has matches view ids as well as shown texts, so this checks that the three input views
        // exist.
        assertTrue(phone.has("etUserName") && phone.has("etPassword") && phone.has("btLogin"))
    }

    @Test
    fun loginStoresTheLoginAndRestartsIntoHomeAndProfileTabs() {
        val phone = logIn("anna", "anna123")
        assertTrue(AppConfig.hasLogin.get())
        assertEquals("101", AppConfig.employeeId.get())
        assertEquals("anna", AppConfig.employLogin.get())
        assertFalse(AppConfig.isOwner.get())
        assertTrue(AppConfig.authToken.get().isNotEmpty())
        assertTrue(phone.has("Home") && phone.has("Profile"))
    }

    @Test
    fun loginChecksFieldsAndShowsTheServersMessageForAWrongPassword() {
        val phone = launch()
        phone.tap("btLogin")
        assertTrue(phone.has("Please Enter Username"))
        // Each alert must be dismissed with OK before the next input; tap and type return the
        // Phone, so steps chain.
        phone.tap("OK").type("etUserName", "anna").tap("btLogin")
        assertTrue(phone.has("Please Enter Your Password"))
        phone.tap("OK").type("etPassword", "wrong").tap("btLogin")
        // The empty-field checks run on the device and show at once, while a wrong password needs
        // a server round trip, hence waitFor here only.
        phone.waitFor("the 401 message") { phone.has("Invalid username or password.") }
        assertFalse(AppConfig.hasLogin.get())
        // The app stays on the login activity instead of moving to the tabs.
        assertTrue(phone.top is ActivityScreen)
    }
}
