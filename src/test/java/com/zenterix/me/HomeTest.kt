/*
 * Robolectric tests of the Home screen: what an employee and the owner see, the bar chart's week
 * and month sums and its full-screen copy, and how a dropped session or a stopped server ends on
 * the login screen. Each test logs in through AppTest's logIn and then polls the Phone with
 * waitFor until values loaded over the network appear, because asserting at once would race the
 * requests. The chart checks read labels and y values from the chart's data through labels and
 * bars, not from pixels. The session test changes shared state, the server's session and the
 * xapi.host property, and restarts the server in a finally block.
 */
package com.zenterix.me

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.elrifen.core.ui.ActivityScreen
import com.github.mikephil.charting.charts.BarChart
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.ui.ScreenChartDetails
import com.zenterix.me.ui.ScreenLogin
import kotlinx.coroutines.runBlocking
import launcher.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun homeShowsTheEmployeesSalesTipAndAvatarAndTheOwnersReports() {
        // Anna's tickets today: $42.00 of services, an $8.00 card tip; her avatar is served blue
        val phone = logIn("anna", "anna123")
        // Values arrive after logIn returns, so the test polls for today's sales before reading
        // the other fields.
        phone.waitFor("Home's values") { phone.has("$42.00") }
        assertTrue(phone.has("Anna Tran") && phone.has("$8.00") && phone.has("Close Out"))
        val avatar = phone.find("ivAvatar") as ImageView
        // The safe cast keeps the loop polling while the drawable is not yet a BitmapDrawable,
        // instead of throwing; pixel (1, 1) must equal the ARGB value of the served image.
        phone.waitFor("the served avatar") {
            (avatar.drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1) == 0xff2196f3.toInt()
        }
        // the owner's Home sums everybody's tickets today
        AppConfig.logout()
        // The employee's login is ended first so the owner's login replaces it.
        val owner = logIn("owner", "owner123")
        // The owner's total covers every employee's tickets today, so it is larger than the
        // employee's $42.00.
        owner.waitFor("the owner's values") { owner.has("$241.00") }
        assertTrue(owner.has("Olivia Nguyen") && owner.has("$24.00") && owner.has("Reports"))
    }

    @Test
    fun chartShowsTheServersWeekAndMonthSumsAndOpensThemFullScreen() {
        val phone = logIn("anna", "anna123")
        val chart = phone.find("idBarChart") as BarChart
        phone.waitFor("the week chart") { chart.data != null }
        val today = LocalDate.now()
        // The expected labels are the seven days ending today, oldest first: 6 days back down to
        // 0, as short US day names, so the last label is today's.
        assertEquals((6L downTo 0L).map { today.minusDays(it).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US) },
            labels(chart))
        // Data set 0 holds sales and data set 1 holds tips; the last entries, 42 and 8, equal the
        // sales and tip Home shows for today.
        assertEquals(listOf(57f, 50f, 30f, 60f, 107f, 80f, 42f), bars(chart, 0))
        assertEquals(listOf(12f, 6f, 10f, 8f, 10f, 8f, 8f), bars(chart, 1))

        // Month: the last 30 days summed per calendar week, labelled "first day - last day"
        phone.tap("Month")
        // A " - " in the first label means the month formatter has replaced the day-name one.
        phone.waitFor("the month chart") { labels(chart).first().contains(" - ") }
        // Each of the last 30 days is keyed by the Monday of its week, and groupBy keeps
        // first-seen order, so weeks run oldest first and the end weeks may be partial: if today
        // is Wednesday the 30th, the first group is Tue 1 to Sun 6 ("1 - 6") and the last is Mon
        // 28 to Wed 30 ("28 - 30").
        val weeks = (29L downTo 0L).map { today.minusDays(it) }.groupBy { it.with(DayOfWeek.MONDAY) }.values
        assertEquals(weeks.map { "${it.first().dayOfMonth} - ${it.last().dayOfMonth}" }, labels(chart))
        // Only totals are checked, because how 30 days split into weeks depends on today's
        // weekday.
        assertEquals(1660f, bars(chart, 0).sum())
        assertEquals(228f, bars(chart, 1).sum())

        phone.tap("fullScreen")
        assertTrue((phone.top as ActivityScreen).screen is ScreenChartDetails)
        val full = phone.find("idBarChart") as BarChart
        assertTrue(phone.has("Month"))
        assertEquals(labels(chart), labels(full))
        // Adding the lists compares sales and then tips in order, so both data sets must match
        // entry by entry.
        assertEquals(bars(chart, 0) + bars(chart, 1), bars(full, 0) + bars(full, 1))
    }

    @Test
    fun anExpiredSessionOrAnUnreachableServerLogsOutIntoLogin() {
        // the server drops the session: another screen alerts through ScreenBase
        var phone = logIn("anna", "anna123")
        // The session ends on the server while the app keeps its stored login.
        dropSession()
        // Opening another tab sends a request that meets the ended session.
        phone.tap("Work Orders")
        expectAlertThenLogin(phone, "Your session has expired!")

        // Home, opened again on the dropped session, alerts its own message
        logIn("anna", "anna123")
        dropSession()
        // launch() starts the app again, and Home's own load reports a different message.
        expectAlertThenLogin(launch(), "Your session timeout.Please login again.")

        // a stopped server times out
        logIn("anna", "anna123")
        // The host is saved and set back around stopServer, so the app keeps aiming at the now
        // closed address and its requests time out.
        val host = System.getProperty("xapi.host")
        stopServer()
        System.setProperty("xapi.host", host)
        try {
            expectAlertThenLogin(launch(), "Can not connect to server now, please try again in a few minutes")
        } finally {
            // Restarting in finally leaves a running server for later tests even when the
            // assertion fails.
            startServer()
        }
    }

    /**
     * runBlocking waits for the repository's logout call to finish before the test goes on.
     */
    private fun dropSession() = runBlocking { EmployeeRepository().logout(AppConfig.deviceId) }

    /**
     * Shared ending: the alert shows, OK dismisses it, the top screen becomes ScreenLogin and the
     * stored-login flag is false.
     */
    private fun expectAlertThenLogin(phone: Phone, alert: String) {
        phone.waitFor(alert) { phone.has(alert) }
        phone.tap("OK")
        phone.waitFor("the login screen") { (phone.top as? ActivityScreen)?.screen is ScreenLogin }
        assertFalse(AppConfig.hasLogin.get())
    }

    /**
     * Each x index from 0 to entryCount - 1 is formatted through the chart's own axis formatter,
     * so the labels are the ones the axis draws; the !! fails the test if no data has loaded.
     */
    private fun labels(chart: BarChart) =
        (0 until chart.data!!.dataSets[0].entryCount).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) }

    /**
     * Returns the y values of one data set in entry order.
     */
    private fun bars(chart: BarChart, set: Int) =
        chart.data!!.dataSets[set].let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }
}
