/*
 * Shows payroll reports as web content for a date range. Owners switch between an Owner tab and a
 * Technician tab, and the Technician tab needs a selected employee; other users always get their
 * own stored employee id. reload picks the employee id, fetchData asks EmployeeRepository.payroll
 * for the range, and renderUI caches the result per tab and loads it into the WebView. tab,
 * ownerReport and technicianReport persist across reloads, so switching tabs shows the last report
 * at once while the new fetch runs.
 */
package com.zenterix.me.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.extension.IBindList
import app.elrifen.core.extension.fullWidth
import app.elrifen.core.extension.goneOrVisibleView
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.singleChoiceItems
import com.zenterix.me.AppConfig
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.widgets.GalaxyWidgets
import java.util.Date

class ScreenPayroll : ScreenDateRange<String>(R.layout.screen_payroll) {

    lateinit var webview: WebView

    var employeeId = ""
    /**
     * Lowercase tab key, either "owner" or "technician"; onClick lowercases the labels "Owner" and
     * "Technician" so they match this key.
     */
    var tab = "owner"
    var ownerReport = ""
    var technicianReport = ""

    override fun reload() {
        super.reload()
        // A missing picker or date falls back to the current date, so with no pickers both ends of
        // the range become today.
        d1 = datePicker?.dateFrom?.dateValue ?: Date()
        d2 = datePicker?.dateTo?.dateValue ?: Date()

        if (isOwner) {
            when (tab.lowercase()) {
                "owner" -> {
                    // The Owner tab clears employeeId, so the request is sent with an empty
                    // employId.
                    employeeId = ""
                    webview.loadContent(ownerReport)
                }

                "technician" -> {
                    webview.loadContent(technicianReport)
                    var empId = ""
                    employeePicker?.selectedEmployee?.let {
                        employeeId = it.id
                        empId = it.id
                    }
                    // With no technician selected, the alert shows and the method returns before
                    // fetchData, so the cached technician report stays on screen and employeeId
                    // keeps its previous value.
                    if (empId.isEmpty()) {
                        alert("Please select technician")
                        return
                    }
                }
            }
        } else {
            employeeId = AppConfig.employeeId.get()
        }

        fetchData {
            EmployeeRepository().payroll(
                from = d1.yyyyMMdd(),
                to = d2.yyyyMMdd(),
                employId = employeeId,
            )
        }
    }

    override fun isValidData(): Boolean {
        // Owners on the Owner tab skip the base validation; every other case goes through it.
        if (tab.lowercase() == "owner" && isOwner) {
            return true
        } else {
            return super.isValidData()
        }
    }

    override fun setUpView() {
        // webview is looked up before super.setUpView so the lateinit is already set while base
        // setup runs.
        webview = fv(R.id.webView)
        super.setUpView()

        fv<LinearLayout>(R.id.barOwner)?.apply {
            singleChoiceItems(object : IBindList<String> {
                override fun getData(): List<String> {
                    return listOf("Owner", "Technician")
                }

                override fun onGetItemView(): View {
                    return GalaxyWidgets(this@ScreenPayroll.context).itemViewExt(R.id.payrollOwner)
                }

                override fun onClick(entity: String) {
                    tab = entity.lowercase()
                    reload()
                }

                override fun bind(itemView: View, entity: String) {
                    itemView.setText(R.id.tvStatusText, entity)
                }

            })
            fullWidth()
        }
        onOwnerDisplay()
    }

    override fun onOwnerDisplay() {
        super.onOwnerDisplay()
        // The tab bar is hidden for non-owners.
        contentView.goneOrVisibleView(R.id.barOwner, !isOwner)
    }

    override fun renderUI() {
        super.renderUI()

        dataResult.data?.let {
            if (isOwner) {
                if (tab == "owner") {
                    ownerReport = it
                } else if (tab == "technician") {
                    technicianReport = it
                }
                webview.loadContent(it)
            } else {
                webview.loadContent(it)
            }
            // The empty state shows when the report is blank or equals "no data" ignoring case,
            // for example "No Data".
            showEmptyData(
                it.isEmpty() || it.equals("no data", true),
                fv<ViewGroup>(R.id.listContainer)
            )
        }
    }
}
