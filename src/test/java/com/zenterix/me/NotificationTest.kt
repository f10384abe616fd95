/*
 * Tests push notices and the version check. A notice posted by the app goes to the system
 * NotificationManager and to NotificationStorage; ScreenNotification lists the stored notices,
 * tapping a row marks it read, and Home's badge shows while the unread count is above zero. The
 * Profile tab marks a newer server version, and its dialog's Yes hands an ACTION_VIEW intent for
 * the server's file URL to the system. At a start with a stored login the push token is registered
 * with the server, and a server reporting the same version posts no notice. server() reads JSON
 * straight from the test server, so assertions compare with what the server holds.
 */
package com.zenterix.me

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.elrifen.core.ui.ActivityScreen
import com.elrifen.versionup.DialogVersionUp
import com.elrifen.versionup.VersionDisplayView
import com.elrifen.versionup.VersionUp
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zenterix.me.notification.NotificationStorage
import com.zenterix.me.ui.ScreenNotification
import com.zenterix.me.utils.NotificationModel
import com.zenterix.me.utils.NotifyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTest() {

    /**
     * The exact text of the new-version notice, matched in system notifications, list rows and
     * taps.
     */
    private val notice = "Hello, Application has new version!"

    /**
     * Blocking HTTP GET on the address in xapi.host, parsed as a JSON object; throws if the body
     * is not an object.
     */
    private fun server(path: String) =
        JsonParser.parseString(URL(System.getProperty("xapi.host") + path).readText()).asJsonObject

    /**
     * The "data" array of the server's debug endpoint, holding the push registrations it has
     * received.
     */
    private fun registrations(): JsonArray = server("/debug/fcm")["data"].asJsonArray

    @Test
    fun postedNoticesAreListedUnreadFirstAndTheBadgeFollowsTheUnreadCount() {
        val phone = logIn("anna", "anna123")
        // settle(300) lets the UI catch up after the count turns positive, so the badge has time
        // to appear.
        phone.waitFor("the new-version notice") { NotificationStorage.getUnreadCount() > 0 }.settle(300)
        assertTrue(phone.has("viewBadge"))
        val manager = phone.app.getSystemService(NotificationManager::class.java)
        // The notice must reach the system notification list, not only the app's storage.
        assertTrue(shadowOf(manager).allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == notice })

        phone.tap("buttonNotify")
        val lv = ((phone.top as ActivityScreen).screen as ScreenNotification).lv
        val rows = (0 until lv.childCount).map { lv.getChildAt(it) }
        // A row counts as unread when its read marker is shown and its background is not white;
        // the cast assumes rows use a ColorDrawable background.
        val unread = { row: View -> row.findViewById<View>(R.id.viewRead).isShown && (row.background as ColorDrawable).color != Color.WHITE }
        assertEquals(NotificationStorage.list().size, rows.size)
        assertTrue(rows.all(unread))
        assertTrue(phone.texts().containsAll(listOf("Salon Staff", notice, SimpleDateFormat("MM/dd").format(Date()))))

        // Tapping the notice's row marks the first stored notice read and lowers the unread count
        // by exactly one.
        phone.tap(notice)
        assertTrue(NotificationStorage.list()[0].isRead)
        assertEquals(rows.size - 1, NotificationStorage.getUnreadCount())
        assertFalse(unread(lv.getChildAt(0)))
        phone.tap("leftButton")
        // The badge stays only while other unread rows remain; with a single row it disappears.
        assertEquals(rows.size > 1, phone.has("viewBadge"))

        phone.tap("buttonNotify")
        val rest = ((phone.top as ActivityScreen).screen as ScreenNotification).lv
        // Row 0 is already read, so clicking rows 1 onward brings the unread count to zero.
        for (i in 1 until rest.childCount) rest.performItemClick(rest.getChildAt(i), i, i.toLong())
        phone.tap("leftButton")
        assertEquals(0, NotificationStorage.getUnreadCount())
        assertFalse(phone.has("viewBadge"))

        // A notice posted while Home shows lights the badge through the broadcast.
        NotifyHelper().createNotify(phone.app, NotificationModel(notice), Intent(phone.app, MainActivity::class.java))
        // settle gives the broadcast time to reach Home.
        phone.settle(300)
        assertTrue(phone.has("viewBadge"))
    }

    @Test
    fun newerServerVersionMarksProfileAndTheVersionDialogsYesOpensTheFileUrl() {
        val phone = logIn("anna", "anna123").tap("Profile")
        // The label is the installed version name plus a suffix shown only when the server reports
        // a newer version.
        val mark = "Version ${VersionUp.versionName} [New Version]"
        phone.waitFor("the new-version mark") { phone.has(mark) }

        phone.tap(mark)
        // The dialog shows the device id field along with its title.
        assertTrue(phone.has("New version available") && phone.has("tvDevicesID"))
        phone.tap("btNo")
        // No closes the dialog, so its Yes button is gone.
        assertFalse(phone.has("btYes"))

        phone.tap(mark).tap("btYes")
        // handedOn holds the intents the app passed out; exactly one must be ACTION_VIEW, and its
        // data must equal the fileUrl the server publishes.
        val view = phone.handedOn.single { it.action == Intent.ACTION_VIEW }
        assertEquals(server("/download/app_version_prod.json")["fileUrl"].asString, view.dataString)
    }

    @Test
    fun versionDialogsShowTheMessageGivenAndShowAgainAfterBeingClosed() {
        val phone = launch()
        // The dialog is built directly on the top activity, with no server involved; show works
        // with a message and again with none after a dismiss.
        val dialog = DialogVersionUp(phone.top)
        dialog.show("Please update to go on")
        assertTrue(phone.settle(300).has("Please update to go on"))
        dialog.dismiss()
        dialog.show()
        assertTrue(phone.settle(300).has("btYes"))
        dialog.dismiss()

        // VersionDisplayView's showDialog opens the same kind of dialog with a Yes button.
        VersionDisplayView(phone.top).showDialog()
        assertTrue(phone.settle(300).has("btYes"))
    }

    @Test
    fun pushTokenReachesTheServerAtAStartWithAStoredLogin() {
        logIn("anna", "anna123")
        // The token came while the login screen showed; the next start, with the login stored,
        // registers it: Android creates the Application anew, then MainActivity.
        (RuntimeEnvironment.getApplication() as AppEmployee).onCreate()
        val phone = launch()
        // Registration is asynchronous, so the test polls the server; single() then requires
        // exactly one registration.
        phone.waitFor("the registration") { registrations().size() > 0 }
        val reg = registrations().single().asJsonObject
        assertEquals(AppConfig.fcmToken, reg["deviceToken"].asString)
        assertTrue(AppConfig.fcmToken.isNotEmpty())
        assertEquals(AppConfig.deviceId, reg["deviceId"].asString)
        assertEquals("ANDROID", reg["platform"].asString)
        // The employee id stored at login for this account, as LoginTest also checks.
        assertEquals("101", reg["employeeId"].asString)
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    fun sameServerVersionShowsNoMarkAndPostsNoNotice() {
        val host = System.getProperty("xapi.host")
        // Starts a second server on port 0, so the system picks a free port, reporting version
        // code 3 and the given build number; its error output is discarded.
        val same = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0",
            "--version-code", "3", "--build-number", "202503251726")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        try {
            // The application is created by the first launch, so it starts against this server.
            System.setProperty("xapi.host", same.inputStream.bufferedReader().readLine().removePrefix("listening ").trimEnd('/'))
            val phone = logIn("anna", "anna123").tap("Profile")
            // Waits until VersionUp holds the response with code 3, then settles so that any
            // notice would already have been posted.
            phone.waitFor("the version check") { VersionUp.versionResponse?.versionCode == 3L }.settle()
            assertTrue(phone.has("Version ${VersionUp.versionName}"))
            assertEquals(0, NotificationStorage.list().size)
            phone.tap("Home")
            assertFalse(phone.has("viewBadge"))
        } finally {
            // The process is destroyed and the host restored even if an assertion fails.
            same.destroy()
            System.setProperty("xapi.host", host)
        }
    }
}
