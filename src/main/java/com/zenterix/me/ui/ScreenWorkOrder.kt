/*
 * Lists work orders for the date range chosen through ScreenDateRange, and shows each order's
 * detail as styled HTML in a WebView. For an owner, the employee picker shows all employees.
 * isValidData and reload copy the picked employee's id into both employeeId and
 * EmployeeRepository.employeeId. reload submits the request, and renderUI then rebuilds the list
 * and toggles the empty-data view.
 */
package com.zenterix.me.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.mocks
import com.zenterix.me.data.response.WorkOrder
import com.zenterix.me.widgets.GalaxyWidgets

class ScreenWorkOrder : ScreenDateRange<List<WorkOrder>>(R.layout.screen_workorder) {

    var employeeId: String? = null

    override fun setUpView() {
        super.setUpView()
        employeePicker?.showAll = true
    }

    override fun reload() {
        if (isOwner) {
            // For an owner, nothing is fetched until employeeId has been filled, as isValidData
            // does from the picker's selection.
            if (employeeId == null) return
            if (employeePicker?.selectedEmployee != null) {
                if (employeePicker?.selectedEmployee?.id != null) {
                    EmployeeRepository.employeeId = employeePicker?.selectedEmployee?.id.toString()
                    employeeId = employeePicker?.selectedEmployee?.id.toString()
                }
            }
        }

        // getWorkOrder is given only the two dates, formatted as yyyyMMdd. The owner's choice of
        // employee is stored in EmployeeRepository.employeeId beforehand, and non-owners come
        // straight here.
        submitData {
            EmployeeRepository().getWorkOrder(
                d1.yyyyMMdd(),
                d2.yyyyMMdd()
            )
        }
    }

    override fun isValidData(): Boolean {

        // The id is copied before super.isValidData runs, so a check leaves employeeId filled for
        // reload's null guard.
        if (isOwner) {
            if (employeePicker?.selectedEmployee != null) {
                if (employeePicker?.selectedEmployee?.id != null) {
                    EmployeeRepository.employeeId = employeePicker?.selectedEmployee?.id.toString()
                    employeeId = employeePicker?.selectedEmployee?.id.toString()
                }
            }
        }

        return super.isValidData()
    }

    override fun onOwnerDisplay() {
        super.onOwnerDisplay()
    }

    override fun renderUI() {
        super.renderUI()
        val lv = fv<ListView>(R.id.lv)
        val list = dataResult.data

        // With null data nothing is rebuilt and the empty view is not toggled. A fresh ListBuilder
        // is made on every render.
        if (list != null) {
            ListBuilder<WorkOrder>(this, lv).setData(list)
                .bindItem(object : IListViewSimple<WorkOrder> {
                    override fun getItemView(): View {
                        return GalaxyWidgets(context).itemViewExt(R.id.itemWorkOrder)
                    }

                    override fun bindItemView(itemView: View, itemData: WorkOrder, pos: Int) {
                        val webView = itemView.findViewById<WebView>(R.id.webView)
                        val html = webView.replaceStyle(
                            itemData.detail,
                            mocks.styleWorkOrder
                        )
                        webView.loadContent(html)
                    }
                }).build()
            val container = fv<ViewGroup>(R.id.listContainer)
            showEmptyData(list.isEmpty(), container)
        }
    }
}
