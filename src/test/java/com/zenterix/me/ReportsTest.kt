/*
 * Tests the report screens opened from Home: work orders, an employee's close out and payroll, and
 * the owner's reports with Technician Summary, Sales Summary, Timesheet and Batch History tabs
 * plus the screens a timesheet row or a batch row opens. Reports render HTML into a WebView, and
 * the tests read the last HTML loaded through Robolectric's WebView shadow and search it for
 * headings and date paragraphs; list tabs are read by binding every adapter row through rows().
 * All dates are counted back from today through day and range, so the expected texts move with the
 * calendar. range sets From, then To, then taps btSelectDate, which reloads the report for the new
 * range.
 */
package com.zenterix.me

import android.view.View
import android.webkit.WebView
import android.widget.CalendarView
import android.widget.ListView
import android.widget.TextView
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.ui.ActivityScreen
import com.zenterix.me.data.response.TransactionDailyReport
import com.zenterix.me.data.response.parseClockTime
import com.zenterix.me.ui.ScreenCloseOutByEmployee
import com.zenterix.me.ui.ScreenPayroll
import launcher.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ReportsTest : AppTest() {

    private val today = LocalDate.now()

    /**
     * Formats a day that many days back as MM/dd/yyyy, the form the screens print.
     */
    private fun day(back: Long) = today.minusDays(back).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    /**
     * From is set before To, and the order matters because each pick can move the other date (see
     * dateRangeStaysOrderedAndRefusesFutureDays).
     */
    private fun Phone.range(from: Long, to: Long) =
        tap("datePickerFrom").pickDay(today.minusDays(from)).tap("datePickerTo").pickDay(today.minusDays(to))
            .tap("btSelectDate")

    /** The From and To labels. */
    private fun Phone.dates() = texts().let { listOf(it[it.indexOf("From") + 1], it[it.indexOf("To") + 1]) }

    /**
     * The data of the last loadDataWithBaseURL, or an empty string when none was loaded, so the
     * containment checks fail instead of throwing.
     */
    private fun html(web: View) = shadowOf(web as WebView).lastLoadDataWithBaseURL?.data ?: ""

    private fun Phone.page() = html(find("webView"))

    /** Each row of the shown list, bound the way the list binds it. */
    private fun Phone.rows(): List<View> {
        val lv = find("lv") as ListView
        // getView with a null convertView builds and binds a fresh view for each position, so rows
        // not laid out on screen are included; a missing adapter gives an empty list.
        return (0 until (lv.adapter?.count ?: 0)).map { lv.adapter.getView(it, null, lv) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun workOrdersShowEachTicketRestyledInItsRowAndNoDataForAnEmptyRange() {
        val phone = logIn("ben", "ben123").tap("btWorkOrder")
        // Today's count is taken before widening the range, to compare against it.
        val todays = phone.rows().size
        phone.range(4, 0)
        val tickets = phone.rows().map { html(it.findViewById(R.id.webView)) }
        assertTrue(tickets.size > todays && todays > 0)
        // Every ticket's HTML holds the technician's paragraph and a style block for the
        // work-order class that restyles it.
        assertTrue(tickets.all { "<p>Ben</p>" in it && Regex("<style>\\s*\\.bill-render-work-order \\{").containsMatchIn(it) })
        assertFalse(phone.has("No Data"))
        phone.range(6, 5)
        // A range holding no tickets shows "No Data" and an empty list.
        assertTrue(phone.rows().isEmpty() && phone.has("No Data"))
    }

    @Test
    fun ownerPicksOneTechnicianOrAllForWorkOrders() {
        val phone = logIn("owner", "owner123").tap("btWorkOrder")
        phone.tap("employeePicker").tap("Ben Carter").tap("btSelectDate")
        val ben = phone.rows().map { html(it.findViewById(R.id.webView)) }
        assertTrue(ben.isNotEmpty() && ben.all { "<p>Ben</p>" in it })
        phone.tap("employeePicker").tap("All").tap("btSelectDate")
        val all = phone.rows().map { html(it.findViewById(R.id.webView)) }
        // All returns more tickets than one technician, including another technician's.
        assertTrue(all.size > ben.size && all.any { "<p>Anna</p>" in it })
    }

    @Test
    fun dateRangeStaysOrderedAndRefusesFutureDays() {
        val phone = logIn("anna", "anna123").tap("btCloseout").tap("datePickerFrom")
        val calendar = phone.windows().last().findViewById<CalendarView>(R.id.calendar)
        // The calendar allows no day after now.
        assertTrue(calendar.maxDate <= System.currentTimeMillis())
        // Tomorrow is refused, so both dates stay at today.
        phone.pickDay(today.plusDays(1))
        assertEquals(listOf(day(0), day(0)), phone.dates())
        // From moves back two days while To stays at today.
        phone.pickDay(today.minusDays(2))
        assertEquals(listOf(day(2), day(0)), phone.dates())
        // A To earlier than From pulls From back to it, so both read four days ago.
        phone.tap("datePickerTo").pickDay(today.minusDays(4))
        assertEquals(listOf(day(4), day(4)), phone.dates())
        // A From later than To pushes To forward to it, so both read yesterday.
        phone.tap("datePickerFrom").pickDay(today.minusDays(1))
        assertEquals(listOf(day(1), day(1)), phone.dates())
        phone.tap("btSelectDate")
        // A range of one day prints a single date paragraph.
        assertTrue("<p>${day(1)}</p>" in phone.page())
    }

    @Test
    fun closeOutShowsTheEmployeesTicketsForTheRange() {
        val phone = logIn("anna", "anna123").tap("btCloseout")
        // An employee's Close Out has no Timesheet tab.
        assertTrue(phone.has("Close Out") && !phone.has("Timesheet"))
        assertTrue("Close Out - Anna Tran" in phone.page() && "<p>${day(0)}</p>" in phone.page())
        phone.range(3, 1)
        // Counting back 3 to 1 day prints both ends, and today's date appears nowhere in the page.
        assertTrue("<p>${day(3)} - ${day(1)}</p>" in phone.page() && day(0) !in phone.page())
    }

    @Test
    fun payrollShowsTheEmployeesPayForTheRange() {
        val phone = logIn("anna", "anna123").tap("btPayroll")
        // An employee's payroll has no Owner toggle and no technician picker.
        assertFalse(phone.has("Owner") || phone.has("employeePicker"))
        assertTrue("Payroll - Anna Tran" in phone.page())
        phone.range(2, 0)
        assertTrue("<p>${day(2)} - ${day(0)}</p>" in phone.page())
    }

    @Test
    fun ownerTogglesPayrollBetweenOwnerAndAPickedTechnician() {
        val phone = logIn("owner", "owner123").tap("btPayroll")
        val screen = (phone.top as ActivityScreen).screen as ScreenPayroll
        assertTrue("Owner Payroll" in phone.page())
        phone.tap("Technician")
        // Switching to Technician before any technician is picked shows an alert.
        assertTrue(phone.has("Please select technician"))
        phone.tap("OK").tap("employeePicker").tap("Ben Carter").tap("btSelectDate")
        assertTrue("Payroll - Ben Carter" in phone.page())
        phone.tap("Owner")
        assertTrue("Owner Payroll" in phone.page())
        // Each mode's HTML is kept in its own field, ownerReport and technicianReport.
        assertTrue("Owner Payroll" in screen.ownerReport && "Payroll - Ben Carter" in screen.technicianReport)
    }

    @Test
    fun reportsOpenOnTheTechnicianSummary() {
        val phone = logIn("owner", "owner123").tap("btCloseout")
        assertTrue(phone.has("Reports") && phone.has("Batch History"))
        assertTrue("Technician Summary" in phone.page() && "Anna Tran" in phone.page())
        phone.range(3, 0)
        assertTrue("<p>${day(3)} - ${day(0)}</p>" in phone.page())
    }

    @Test
    fun salesSummaryTabShowsTheSalesPage() {
        val phone = logIn("owner", "owner123").tap("btCloseout").tap("Sales Summary")
        assertTrue("Sales Summary" in phone.page() && "<td>${day(0)}</td>" in phone.page())
    }

    @Test
    fun timesheetTabListsClockInAndOutSortedByName() {
        val phone = logIn("owner", "owner123").tap("btCloseout").range(1, 0).tap("Timesheet")
        val rows = phone.rows()
        val names = rows.map { it.text(R.id.tvTechName) }
        // Rows are sorted by name, with two shifts per employee over yesterday and today.
        assertEquals(listOf("Anna Tran", "Anna Tran", "Ben Carter", "Ben Carter", "Cara Lopez", "Cara Lopez"), names)
        assertTrue(rows.all { it.text(R.id.tvTechClockIn).matches(Regex("\\d\\d:\\d\\d [AP]M, \\d\\d/\\d\\d/\\d{4}")) })
        // Exactly one row across all shifts has no clock-out and shows N/A.
        assertEquals(listOf("N/A"), rows.map { it.text(R.id.tvTechClockOut) }.filter { it == "N/A" })
    }

    @Test
    fun timesheetReadsAStampMarkedUtcInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is set to a fixed zone and restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            // A stamp ending in Z is read as UTC and shown in the device's zone: 15:30 UTC is
            // 09:30 AM in Chicago in January (UTC-6).
            assertEquals("09:30 AM, 01/15/2025", "2025-01-15T15:30:00Z".parseClockTime())
            // Without a zone marker the stamp is read as local time and shown unchanged, 03:30 PM.
            assertEquals("03:30 PM, 01/15/2025", "2025-01-15T15:30:00".parseClockTime())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun timesheetRowOpensThatEmployeesSummaryForItsShift() {
        val phone = logIn("owner", "owner123").tap("btCloseout").tap("Timesheet")
        // The first row is captured before tapping the name it shows.
        val row = phone.rows().first()
        phone.tap("Anna Tran")
        val screen = (phone.top as ActivityScreen).screen as ScreenCloseOutByEmployee
        assertTrue("Summary - Anna Tran" in phone.page() && "<p>${day(0)}</p>" in phone.page())
        val format = SimpleDateFormat("hh:mm a, MM/dd/yyyy")
        // The summary screen's d1 and d2 are that shift's clock-in and clock-out, printed in the
        // row's format.
        assertEquals(row.text(R.id.tvTechClockIn), format.format(screen.d1))
        assertEquals(row.text(R.id.tvTechClockOut), format.format(screen.d2))
    }

    @Test
    fun batchHistoryTabListsTheRangesBatchesNewestFirst() {
        // one batch a day until yesterday: today has none
        val phone = logIn("owner", "owner123").tap("btCloseout").tap("Batch History")
        // Today has no batch, so the default range lists nothing while the column headers still
        // show.
        assertTrue(phone.has("Count") && phone.has("Return") && phone.rows().isEmpty())
        phone.range(3, 1)
        // Rows run newest first; take(10) keeps the date part of each row's date text.
        assertEquals(listOf(day(1), day(2), day(3)), phone.rows().map { it.text(R.id.tvBatchDate).take(10) })
    }

    @Test
    fun batchRowOpensItsTransactions() {
        val phone = logIn("owner", "owner123").tap("btCloseout").tap("Batch History").range(3, 1)
        // The middle row of the three batches.
        val batch = phone.rows()[1]
        phone.tap(batch.text(R.id.tvBatchDate))
        assertTrue(phone.has("Batch Detail"))
        val lv = phone.find("lv") as ListView
        // The batch row's Count equals the number of transactions listed.
        assertEquals(batch.text(R.id.tvBatchCount).toInt(), lv.adapter.count)
        assertTrue(lv.childCount > 0)
        // Only rows laid out on screen are checked: each row's ticket number and tip, formatted by
        // toCurrency, must match its adapter item.
        for (i in 0 until lv.childCount) {
            val item = lv.adapter.getItem(i) as TransactionDailyReport
            assertEquals(item.ticketNum.toString(), lv.getChildAt(i).text(R.id.tvTicket))
            assertEquals(item.tip.toCurrency(), lv.getChildAt(i).text(R.id.tvTip))
        }
    }
}
