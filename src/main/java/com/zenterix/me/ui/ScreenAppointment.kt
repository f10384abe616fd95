/*
 * Shows one day's appointments as a status summary row above a list, and opens a booking screen
 * for the day shown. Picking a day in the week strip or an employee calls reload. For an owner,
 * reload first copies the chosen employee's id into EmployeeRepository.employeeId, then fetches
 * the appointments for dateSelected. renderUI recounts the statuses from dataResult.data, redraws
 * the summary row and shows the full list; tapping a summary entry calls filterAppt, which narrows
 * and sorts that same loaded list without fetching again. setUpView must run before reload,
 * updateSummary or renderUI, because they use the views it assigns.
 */
package com.zenterix.me.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView

import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.extension.IBindList
import app.elrifen.core.extension.goneOrVisibleView
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.setTextHtml
import app.elrifen.core.extension.setTextIfNotEmpty
import app.elrifen.core.extension.singleChoiceItems
import app.elrifen.core.extension.to2Decimal
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import app.elrifen.core.logging.Logging
import app.elrifen.core.ui.ScreenAction
import app.elrifen.core.widgets.IPicker

import com.zenterix.appointment.data.Technician
import com.zenterix.appointment.ui.ScreenApptService
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.ApptEntity
import com.zenterix.me.data.response.displayStatus
import com.zenterix.me.data.response.getDisplayName
import com.zenterix.me.widgets.CustomSwipeWeekView
import com.zenterix.me.widgets.EmployeePicker

import java.util.Calendar
import java.util.Date

class ScreenAppointment : ScreenBase<List<ApptEntity>>(R.layout.screen_appointments) {
    /**
     * Null until setUpView builds it; filterAppt replaces its data and builds it again.
     */
    var listBuilder: ListBuilder<ApptEntity>? = null
    /**
     * Day key passed to the repository and split on "-" into year, month and day when booking; the
     * week strip sets it from the picked entity's string form.
     */
    var dateSelected = Date().yyyyMMdd()

    lateinit var listContainer: FrameLayout
    lateinit var statusView: LinearLayout

    /**
     * Index 0 must stay the "All" entry, because renderUI applies summaryStatus[0] as the default
     * filter and filterAppt recognises it by title.
     */
    var summaryStatus: List<ApptStatus> = emptyList()

    override fun setUpView() {
        super.setUpView()
        val lv = fv<ListView>(R.id.lv)

        val weekCalendar = fv<CustomSwipeWeekView>(R.id.weekView).apply {
            picker = object : IPicker<Any> {
                override fun onPick(entity: Any) {
                    Logging.i("select:$entity")
                    dateSelected = "$entity"
                    reload()
                }

            }
        }

        listContainer = fv<FrameLayout>(R.id.listContainer)

        employeePicker = fv<EmployeePicker>(R.id.employeePicker)
        employeePicker?.showUnAssign = true
        employeePicker?.showAll = true
        employeePicker?.picker = object : IPicker<Any> {

            override fun onPick(entity: Any) {
                logg("emp: $entity")
                reload()
            }

        }

        statusView = fv<LinearLayout>(R.id.statusView)
        summaryStatus = listOf(
            ApptStatus("All", "All", 0),
            ApptStatus("New", "New", 0),
            ApptStatus("Check In", "CheckIn", 0),
            ApptStatus("Completed", "CheckOut", 0)
        )
        // Draws the four entries with zero counts until the first load replaces them.
        updateSummary()

        listBuilder = ListBuilder<ApptEntity>(this, lv).setData(emptyList()).bindItem(object : IListViewSimple<ApptEntity> {
            override fun getItemView(): View {
                return itemView(R.id.itemAppt)
            }

            override fun bindItemView(itemView: View, entity: ApptEntity, pos: Int) {
                itemView.setText(R.id.tvApptDateAt, entity.formatTime())
                itemView.setText(R.id.tvApptStatus, entity.displayStatus)
                itemView.setText(R.id.tvApptCustomerName, entity.customer.getDisplayName())
                itemView.setTextHtml(R.id.tvApptServiceName, "${entity.displayServiceName()} - ${entity.duration}mins")
                itemView.setText(R.id.tvApptServicePrice, entity.price.to2Decimal())

                if (entity.note.isNotEmpty()) {
                    itemView.setTextIfNotEmpty(R.id.tvApptNote, "Note: ${entity.note}")
                } else {
                    itemView.goneOrVisibleView(R.id.tvApptNote, true)
                }
                itemView.setText(R.id.tvTechnician, entity.createdTechnician.name)
                // The visibility of the technician view follows isOwner, passed inverted to
                // goneOrVisibleView.
                itemView.goneOrVisibleView(R.id.tvTechnician, !isOwner)
            }
        }).divider(30).build()
        setLeftDefault()

        // Resets to today on every setUpView, so a day picked earlier is not kept.
        dateSelected = Date().yyyyMMdd()
        reload()

        // A new booking on each tap, for the day shown at the time of day it opens; once stored,
        // the day's list loads again.
        bindAction(R.id.newAppointment, ScreenAction(this) {
            showScreen(ScreenApptService().apply {
                // Expects three dash-separated integers; month is 1-based here while Calendar
                // months start at 0, so month 3 becomes index 2.
                val (year, month, day) = dateSelected.split("-").map { it.toInt() }
                bookAppt.dateTimestmp = Calendar.getInstance().apply { set(year, month - 1, day) }.time
                // An owner books for the technician whose day is shown.
                technician = employeePicker?.selectedEmployee?.let { Technician(it.id, it.getDisplayName()) }
                picker = object : IPicker<Any> {
                    override fun onPick(entity: Any) {
                        this@ScreenAppointment.reload()
                    }
                }
            })
        })
    }

    override fun reload() {
        super.reload()
        // An owner with no employee selected returns without fetching, so the list keeps its last
        // data; the let yields null only when selectedEmployee is null, because the assignment
        // makes it return Unit.
        if (this.isOwner) {
            employeePicker?.selectedEmployee?.let {
                EmployeeRepository.employeeId = it.id
            } ?: return
        }
        // For an owner this fetch runs only after employeeId has been set for the selected
        // employee.
        fetchData {
            EmployeeRepository().appointments(dateSelected)
        }

    }

    override fun onOwnerDisplay() {
        super.onOwnerDisplay()
        if (this.isOwner) this.contentView.goneOrVisibleView(R.id.employeePickerAppt, false)

    }

    /**
     * Works only on the loaded list and does nothing while dataResult.data is null. It matches
     * "All" by title and every other entry by name against apptStatus, then sorts by dateAt, so
     * the "Check In" entry keeps rows whose apptStatus is "CheckIn".
     */
    fun filterAppt(status: ApptStatus) {
        val result = dataResult.data
        result?.let {
            val data: List<ApptEntity> = if (status.title == "All") {
                result
            } else {
                result.filter {
                    it.apptStatus == status.name
                }
            }

            val sorted = data.sortedBy { it.dateAt() }

            listBuilder?.setData(sorted)?.build()
        }
    }

    /**
     * Binds the row from the current summaryStatus, so it must be called again whenever that list
     * is replaced.
     */
    fun updateSummary() {
        statusView.singleChoiceItems(object : IBindList<ApptStatus> {
            override fun getData(): List<ApptStatus> {
                return summaryStatus
            }

            override fun onGetItemView(): View {
                return context.inflateGroup(R.layout.items, R.id.apptStatus)
            }

            override fun onClick(entity: ApptStatus) {
                Logging.i("select: ${entity.title}")
                filterAppt(entity)
            }

            override fun bind(itemView: View, entity: ApptStatus) {
                itemView.setText(R.id.tvStatusText, entity.title)
                itemView.setText(R.id.tvApptCount, "${entity.count}")
            }
        })
        statusView.fullWeight()
        statusView.paddingAll(10)
    }

    override fun renderUI() {
        super.renderUI()
        val result = dataResult.data
        result?.let {
            // Example: five appointments with two New, one CheckIn and two CheckOut give All 5,
            // New 2, Check In 1, Completed 2; any other status counts only toward All.
            val wait = it.filter { it.apptStatus == "New" }.count()
            val active = it.filter { it.apptStatus == "CheckIn" }.count()
            val done = it.filter { it.apptStatus == "CheckOut" }.count()
            val sumAll = it.size


            summaryStatus = listOf(
                ApptStatus("All", "All", sumAll),
                ApptStatus("New", "New", wait),
                ApptStatus("Check In", "CheckIn", active),
                ApptStatus("Completed", "CheckOut", done)
            )
            updateSummary()
            // Every load returns the list to the unfiltered view, whatever entry was chosen
            // before.
            filterAppt(summaryStatus[0])
            showEmptyData(result.isEmpty(), listContainer)
            // Raised after showEmptyData so the booking button stays above the list or the empty
            // view.
            fv<View>(R.id.newAppointment).bringToFront()
        }

    }
}
