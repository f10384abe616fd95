/*
 * Shows a date-range screen that works differently for owners and non-owners. For owners, a tab
 * bar chooses between two web reports, a timesheet list and a batch-history list; for non-owners,
 * every reload submits a close-out for the chosen range. setUpView wires the tab group and builds
 * two list builders over one ListView, then applies the owner layout. reload copies the picker
 * dates into d1 and d2 and dispatches on tab. List tabs load in the background and feed their
 * builder, while web tabs go through fetchData and end in renderUI.
 */
package com.zenterix.me.ui

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView

import app.elrifen.core.datetime.MMddyyyyhhmmaa
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.extension.toDate
import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.extension.goneOrVisibleView
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import app.elrifen.core.widgets.TabGroup

import com.zenterix.imageloader.ImageLoader
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.BatchEntity
import com.zenterix.me.data.response.TimeSheetEntity
import com.zenterix.me.data.response.clockIn
import com.zenterix.me.data.response.clockOut
import com.zenterix.me.data.response.displayName
import com.zenterix.me.widgets.GalaxyWidgets
import com.zenterix.me.widgets.TabScreenContent

import java.util.Date

/**
 * The String type argument is the payload that renderUI loads into the WebView and tests for
 * emptiness.
 */
class ScreenCloseOut : ScreenDateRange<String>(R.layout.screen_closeout) {
    var tabScreen : TabScreenContent? = null
    var barOwner : TabGroup? = null
    var listTimeBuilder : ListBuilder<TimeSheetEntity>? = null
    var listBatchBuilder : ListBuilder<BatchEntity>? = null
    /**
     * Selected tab number, taken from the tapped tab view's tag; it starts at 1, which matches the
     * webView that setUpView displays first.
     */
    var tab = 1
    override fun setUpView() {
        super.setUpView()
        tabScreen = fv(R.id.tabContent)
        tabScreen?.displayViewId(R.id.webView)
        barOwner = fv(R.id.barOwner)
        barOwner?.onSelectViewChanged = object : TabGroup.OnSelectViewChanged{
            override fun onChangeView(pos: Int, v: View) {
                logg("selected $pos, tag:${v.tag}")
                try {
                    // If the tag is missing or not an integer, the exception is swallowed and tab
                    // keeps its previous value, so the reload below repeats the current tab.
                    tab = v.tag.toString().toInt()
                }catch (e : Exception){

                }
                reload()
            }
        }
        // Both builders are given this same ListView, and each reload calls setData and build on
        // only the builder for the active tab.
        val lv = fv<ListView>(R.id.lv)
        listTimeBuilder = ListBuilder<TimeSheetEntity>(this,lv)
            .setData(emptyList())
            .bindItem(object : IListViewSimple<TimeSheetEntity> {
                override fun getItemView(): View {
                    // Timesheet rows reuse the itemBatch layout, which holds the avatar, name,
                    // clock-in and clock-out fields bound below.
                    return GalaxyWidgets(context).itemViewExt(R.id.itemBatch)
                }

                override fun bindItemView(itemView: View, entity: TimeSheetEntity, pos: Int) {
                    ImageLoader.load(itemView.findViewById<ImageView>(R.id.imgAvatar), entity.avatar)
                    itemView.setText(R.id.tvTechName, entity.displayName())
                    itemView.setText(R.id.tvTechClockIn, entity.clockIn())
                    itemView.setText(R.id.tvTechClockOut, entity.clockOut())
                }

            })
            .itemClick(object : IItemClick<TimeSheetEntity> {
                override fun iTemClick(itemView: View, entity: TimeSheetEntity, pos: Int) {
                    entity?.let {
                        showScreen(ScreenCloseOutByEmployee(it.employeeId).apply {
                            // The clock-in and clock-out strings are parsed back with the pattern
                            // hh:mm a, MM/dd/yyyy, so the employee screen opens on that shift's
                            // span.
                            d1 = it.clockIn().toDate("hh:mm a, MM/dd/yyyy")
                            d2 = it.clockOut().toDate("hh:mm a, MM/dd/yyyy")
                        })
                    }
                }
            })
            .divider(30)
            .build()

        listBatchBuilder = ListBuilder<BatchEntity>(this,lv)
            .setData(emptyList())
            .bindItem(object : IListViewSimple<BatchEntity> {
                override fun getItemView(): View {
                    return GalaxyWidgets(context).itemViewExt(R.id.itemBachHistory)
                }

                override fun bindItemView(itemView: View, entity: BatchEntity, pos: Int) {
                    itemView.setText(R.id.tvBatchDate,entity.batchTime.toDate().MMddyyyyhhmmaa())
                    itemView.setText(R.id.tvBatchCount,entity.transactionReports.transactionsCount.toString())
                    itemView.setText(R.id.tvBatchReturn,entity.transactionReports.returnAmount.toCurrency())
                }

            })
            .itemClick(object : IItemClick<BatchEntity> {
                override fun iTemClick(itemView: View, entity: BatchEntity, pos: Int) {
                    entity?.let {
                        // The detail dialog gets the batch's daily reports plus the same formatted
                        // batch time shown in the row.
                        showDialog(ScreenBatchDetail().apply {
                            data = it.transactionDailyReports
                            dateString = it.batchTime.toDate().MMddyyyyhhmmaa()
                        })
                    }
                }
            })
            .divider(1, Color.parseColor("#dadfe3"))
            .build()
        onOwnerDisplay()
    }

    fun reloadTimeSheet(){
        // Clears any earlier empty state before the request starts.
        tabScreen?.let { showEmptyData(false, it) }
        doBackground {
            loading(true)
            // Both ends of the range are sent as yyyyMMdd strings.
            val result = EmployeeRepository().timeSheet(d1.yyyyMMdd(),d2.yyyyMMdd())
            loading(false)
            // On an unsuccessful result, this method leaves the list and empty state as they are.
            if(result.isSuccessfull){
                // Rows are ordered alphabetically by display name before being handed to the
                // builder.
                result.data?.sortedBy {
                    it.displayName()
                }?.let {
                    listTimeBuilder?.setData(it)?.build()
                    // An empty result list turns on the empty state for the tab container.
                    tabScreen?.let { v -> showEmptyData(it.isEmpty(), v) }
                }
            }
        }

    }

    fun reloadBatch(){
        doBackground {
            loading(true)
            val result = EmployeeRepository().batchHistory(d1.yyyyMMdd(),d2.yyyyMMdd())
            loading(false)
            if(result.isSuccessfull){
                result.data?.let {
                    listBatchBuilder?.setData(it)?.build()
                    tabScreen?.let { v -> showEmptyData(it.isEmpty(), v) }
                }
            }
        }
    }

    /**
     * Any error handled here switches tabScreen to its empty state.
     */
    override fun handleError() {
        super.handleError()
        tabScreen?.let { showEmptyData(true, it) }
    }

    override fun reload() {
        super.reload()
        // If there is no picker or date, each end falls back to the current time, so the range
        // collapses to now.
        d1 = datePicker?.dateFrom?.dateValue?:Date()
        d2 = datePicker?.dateTo?.dateValue?:Date()
        tabScreen?.let { showEmptyData(false, it) }
        // Non-owners never see tabs; their reload posts a close-out for the range instead of
        // fetching a report.
        if(isOwner){
            // Tabs: 1 technician report, 2 sales report, 3 timesheet, 4 batch history
            when(tab){
                3->{
                    // Tabs 3 and 4 pass opposite flags for horizonLine and batchHeader, so these
                    // two views toggle between the timesheet and batch lists.
                    contentView.goneOrVisibleView(R.id.horizonLine,true)
                    contentView.goneOrVisibleView(R.id.batchHeader,true)
                    tabScreen?.displayViewId(R.id.lvContainer)
                    reloadTimeSheet()
                }
                1->{
                    tabScreen?.displayViewId(R.id.webView)
                    // fetchData runs the report request; its string result later reaches renderUI.
                    fetchData {
                        EmployeeRepository().technicianReport(d1.yyyyMMdd(),d2.yyyyMMdd())  }
                }
                2->{
                    tabScreen?.displayViewId(R.id.webView)
                    fetchData {
                        EmployeeRepository().saleReport(d1.yyyyMMdd(),d2.yyyyMMdd())  }
                }
                4->{
                    contentView.goneOrVisibleView(R.id.horizonLine,false)
                    contentView.goneOrVisibleView(R.id.batchHeader,false)
                    tabScreen?.displayViewId(R.id.lvContainer)
                    reloadBatch()
                }
            }
        }else{
            submitData {
                EmployeeRepository().closeOut(d1.yyyyMMdd(),d2.yyyyMMdd())  }
        }

    }

    override fun onOwnerDisplay() {
        super.onOwnerDisplay()
        if(isOwner){
            header?.setText("Reports")
            // For owners, the header is renamed and ownerBar receives the false flag.
            contentView.goneOrVisibleView(R.id.ownerBar,false)
        }

    }
    override fun renderUI() {
        super.renderUI()
        // The report string is loaded into the first WebView found in the content view, and an
        // empty string shows the empty state.
        dataResult.data?.let {
            contentView.getByTypeFirst(WebView::class.java)?.let { webView ->
                webView.loadContent(it)
            }
            tabScreen?.let { v -> showEmptyData(it.isEmpty(), v) }
        }
    }
}
