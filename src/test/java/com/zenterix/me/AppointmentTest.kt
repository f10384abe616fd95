/*
 * End-to-end tests of the appointment screens, logged in against AppTest's stub server, checking
 * what the phone shows. The expected names, services and counts are the stub data for the anna and
 * owner accounts: Anna has three appointments today, and the whole staff has seven. Views are
 * tapped by id or by visible text, and each test waits for content loaded from the network before
 * asserting on it.
 */
package com.zenterix.me

import app.elrifen.core.ui.ActivityScreen
import com.zenterix.appointment.ui.ScreenApptService
import com.zenterix.me.ui.ActivityScreenCommpact
import launcher.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

// A phone tall enough for a day's rows and the whole technician list.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class AppointmentTest : AppTest() {

    /**
     * btAppt opens the day's appointment list, which is hosted in ActivityScreenCommpact.
     */
    private fun appointments(user: String, password: String): Phone =
        logIn(user, password).tap("btAppt").also { assertTrue(it.top is ActivityScreenCommpact) }

    /** The status tabs as shown: count and title of All, New, Check In and Completed. */
    private fun tabs(phone: Phone): String = phone.texts().let { it.subList(it.indexOf("Check In") - 5, it.indexOf("Check In") + 3) }
        .joinToString(" ")

    /** A day of the week strip two or more days from today: the stub data books Anna on none. */
    private fun quietDay(): String {
        val today = LocalDate.now()
        // java.time numbers days from Monday as 1 to Sunday as 7, so % 7 makes Sunday 0 and this
        // is the Sunday the week strip starts with, as in WeekCalendar.startOfWeek.
        val sunday = today.minusDays(today.dayOfWeek.value % 7L)
        // Takes the first day of that week more than one day from today. If today is Tuesday,
        // Sunday is two days back and is chosen; if today is Monday, Sunday and Tuesday are one
        // day away, so Wednesday is chosen. The day-of-month text is what the cell shows and what
        // tap finds.
        return (0L..6L).map { sunday.plusDays(it) }.first { abs(ChronoUnit.DAYS.between(today, it)) > 1 }
            .dayOfMonth.toString()
    }

    @Test
    fun todaysListCountsAndFiltersByStatusAndAQuietDayShowsNoData() {
        val phone = appointments("anna", "anna123")
        phone.waitFor("today's list") { phone.has("Mia Johnson") }
        // Anna's three appointments today split one each across New, Check In and Completed.
        assertEquals("3 All 1 New 1 Check In 1 Completed", tabs(phone))
        assertTrue(phone.has("11:00 AM") && phone.has("Classic Pedicure + Nail Art - 55mins") && phone.has("40.00"))
        assertTrue(phone.has("Note: Prefers pastel colours"))
        assertFalse(phone.has("Anna Tran"))  // the technician shows to owners only

        // The New tab narrows the list to Ava Wilson's appointment, the only new one.
        phone.tap("New")
        assertTrue(phone.has("Ava Wilson"))
        assertFalse(phone.has("Mia Johnson") || phone.has("Emma Brown"))

        phone.tap(quietDay())
        phone.waitFor("the empty day") { phone.has("No Data") }
        // The tab counts follow the day shown, so the quiet day gives zero for each status.
        assertEquals("0 All 0 New 0 Check In 0 Completed", tabs(phone))
    }

    @Test
    fun ownerSearchesThePickerAndItsAllRowLoadsEveryTechnician() {
        val phone = appointments("owner", "owner123")
        phone.tap("employeePicker")
        phone.waitFor("the technicians") { phone.has("Cara Lopez") }
        // This screen asks for the All row and for unassigned staff (Dan).
        assertTrue(phone.has("All") && phone.has("Dan Pham"))
        // The All row stays while the list narrows to the names the search matches.
        phone.type("edtSearch", "an")
        assertTrue(phone.has("All") && phone.has("Anna Tran") && phone.has("Dan Pham"))
        assertFalse(phone.has("Ben Carter") || phone.has("Cara Lopez"))

        phone.tap("Anna Tran")
        phone.waitFor("Anna's day") { phone.has("Mia Johnson") }
        assertEquals("3 All 1 New 1 Check In 1 Completed", tabs(phone))
        assertTrue(phone.texts().count { it == "Anna Tran" } > 1)  // the label and the rows' technician

        phone.tap("employeePicker").tap("All")
        // Choosing All loads every technician's day: seven appointments, four new, two checked in
        // and one completed.
        phone.waitFor("everyone's day") { tabs(phone) == "7 All 4 New 2 Check In 1 Completed" }
    }

    @Test
    fun pickerHidesUnassignedStaffWhereTheScreenDoesNotAsk() {
        // The work order screen's picker does not ask for unassigned staff, so Dan Pham is not
        // listed.
        val phone = logIn("owner", "owner123").tap("btWorkOrder").tap("employeePicker")
        phone.waitFor("the technicians") { phone.has("Cara Lopez") }
        assertFalse(phone.has("Dan Pham"))
    }

    @Test
    fun bookingOnTheDayShownThenListsIt() {
        val phone = appointments("anna", "anna123")
        // Cancelling the new appointment flow returns to the list without leaving it.
        phone.tap("newAppointment").tap("buttonCancel")
        assertTrue(phone.top is ActivityScreenCommpact)

        phone.tap(quietDay())
        phone.waitFor("the empty day") { phone.has("No Data") }
        phone.tap("newAppointment")
        assertTrue((phone.top as ActivityScreen).screen is ScreenApptService)
        phone.tap("buttonOK")
        // With no service added the server refuses the booking, and the message shows in a dialog
        // that OK closes.
        phone.waitFor("the server's refusal") { phone.has("Please add at least one service to the appointment.") }
        phone.tap("OK")

        // MANICURE is a category; tapping it lists its services and its FULL SET & FILL IN group.
        phone.tap("addService").tap("MANICURE")
        assertTrue(phone.has("Service 1.1") && phone.has("FULL SET & FILL IN"))
        phone.tap("Service 1.2")
        // A picked service is added with its duration appended.
        assertTrue(phone.has("Service 1.2 - 10mins"))
        phone.tap("buttonOK")
        // After saving, the quiet day's list shows the booking as a walk-in, and it counts as one
        // new appointment.
        phone.waitFor("the booking in the day's list") { phone.top is ActivityScreenCommpact && phone.has("Walk-in") }
        assertTrue(phone.has("Service 1.2 - 10mins"))
        assertEquals("1 All 1 New 0 Check In 0 Completed", tabs(phone))
        assertFalse(phone.has("No Data"))
    }
}
