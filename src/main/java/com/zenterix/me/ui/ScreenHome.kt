/*
 * Drives the home screen: it wires buttons to other screens, loads an income bar chart for a
 * chosen period, and renders the employee's avatar, name, sales and non-cash tip from a HomeEntity
 * result. Both reload and loadChart copy the owner flag and employee id from AppConfig into
 * EmployeeRepository's static fields before starting a request. chartData and chartType keep the
 * last chart that loaded, so the full-screen tap can hand them to ScreenChartDetails. A broadcast
 * receiver either refreshes the notification badge or registers the FCM token. Each onResume
 * refreshes the badge and reloads the home data.
 */
package com.zenterix.me.ui

import android.net.Uri
import android.widget.ImageView
import app.elrifen.core.extension.onTap
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.extension.Threading
import app.elrifen.core.ui.ScreenAction
import app.elrifen.core.ui.ScreenRouter
import app.elrifen.core.widgets.IPicker
import com.zenterix.imageloader.ImageLoader
import com.zenterix.me.AppConfig
import com.zenterix.me.AppEmployee
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.ChartEntity
import com.zenterix.me.data.response.HomeEntity
import com.zenterix.me.data.response.displayName
import com.zenterix.me.notification.FirebaseHelper
import com.zenterix.me.notification.NotificationStorage
import com.zenterix.me.widgets.BarChartIncome
import com.zenterix.me.widgets.HomeButton
import com.zenterix.me.widgets.NotifyButton
import com.elrifen.networking.DataError
import java.io.File

class ScreenHome(): ScreenBase<HomeEntity>(R.layout.screen_home_new1) {
    lateinit var iv: ImageView
    lateinit var chartView: BarChartIncome
    /**
     * Last chart series that loaded; it starts empty, so a full-screen tap before any load passes
     * an empty list.
     */
    var chartData = listOf<ChartEntity>()
    /**
     * Period code sent to getChart: 7 for week, 30 for month and 0 for year, matching the picker
     * below.
     */
    var chartType = 7
    override fun setUpView() {
        super.setUpView()

        iv = fv(R.id.ivAvatar)
        actionShow(R.id.btWorkOrder, ScreenWorkOrder())
        actionShow(R.id.btPayroll, ScreenPayroll())
        actionShow(R.id.btCloseout, ScreenCloseOut())
        bindAction(R.id.btAppt, ScreenAction(this) {
            showScreenCommpact(ScreenAppointment())
        })
        chartView = fv(R.id.chartView)
        chartView.onTap(R.id.fullScreen) {
            // run configures the detail screen and returns it, copying the current series and
            // period so the detail screen shows the same chart.
            val screen = ScreenChartDetails().run {
                data = chartData
                this.chartType = this@ScreenHome.chartType
                this
            }
            ScreenRouter(context).show(screen)
        }
        chartView.picker = object : IPicker<Any> {
            override fun onPick(entity: Any) {
                logg("selected $entity")
                // Labels are matched in lower case, so "Week" and "week" both load 7; any other
                // label does nothing. Picker reloads pass true to show the loading indicator.
                when (entity.toString().lowercase()) {
                    "week" -> loadChart(7,true)
                    "month" -> loadChart(30,true)
                    "year" -> loadChart(0,true)
                }
            }
        }
        // The first load uses the week period and shows no loading indicator.
        loadChart(7)
        registerReceiver(listOf(NotificationStorage.ACTION_NOTIFICATION_CHANGED,
            FirebaseHelper.ACTION_GET_FCMTOKEN)) {
            if(it == NotificationStorage.ACTION_NOTIFICATION_CHANGED)
                updateBadge()
            else if(it == FirebaseHelper.ACTION_GET_FCMTOKEN) {
                // The token is registered twice: once with the repository together with the device
                // id, and once with the hub.
                doBackground {
                    EmployeeRepository().registerFcm(AppConfig.deviceId,AppConfig.fcmToken)
                }
                Threading.doBackground {
                    try {
                        val result = AppEmployee.hub?.register(AppConfig.fcmToken)
                        println("result hub resgister:${result?.registrationId}")
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    override fun onOwnerDisplay() {
        super.onOwnerDisplay()
        // The same button is labelled "Reports" for owners and "Close Out" otherwise.
        fv<HomeButton>(R.id.btCloseout).setText(if(isOwner) "Reports" else "Close Out")
    }

    override fun reload() {
        super.reload()
        // Static repository values are refreshed from AppConfig on every reload, before the home
        // request starts.
        EmployeeRepository.isOwner = AppConfig.isOwner.get()
        EmployeeRepository.employeeId = AppConfig.employeeId.get()
        fetchData {
            EmployeeRepository().home()
        }
    }
    fun loadChart(type: Int,loading:Boolean=false) {
        EmployeeRepository.isOwner = AppConfig.isOwner.get()
        chartType = type
        EmployeeRepository.employeeId = AppConfig.employeeId.get()
        doBackground {
            chartView.loading(loading)
            val result = EmployeeRepository().getChart(type)
            // The indicator is cleared after the request returns, whether or not it succeeded.
            chartView.loading(false)
            // On failure or null data, chartData and the chart keep their previous contents.
            if(result.isSuccessfull) {
                val data = result.data
                data?.let {
                    logg(data)
                    chartData = it
                    chartView.updateChartData(it,type)
                }

            }
        }
    }
    override fun renderUI() {
        dataResult.data?.let {
            val v = contentView
            ImageLoader.load(iv,it.employeeInfo.avatar)
            v.setText(R.id.tvEmployeeName,it.employeeInfo.displayName())
            // Negative sales are shown as a positive amount in parentheses
            if(it.totalSale<0) {
                // For example, a totalSale of -12.5 becomes 12.5 and is shown in parentheses.
                val absPrice = it.totalSale * -1
                v.setText(R.id.tvSale,"(${absPrice.toCurrency()})")
            }else
                v.setText(R.id.tvSale,it.totalSale.toCurrency())
            v.setText(R.id.tvTip,it.nonCashTip.toCurrency())
        }
    }

    override fun handleError() {
        val error = dataResult.errorCode
        // Both 401 and a timeout log out and restart the app once the alert is handled; other
        // error codes get no handling here.
        if(error == 401) {
            alert("Your session timeout.Please login again.") {
                AppConfig.logout()
                restartApp()
            }
        } else if (error == DataError.TIME_OUT)
            alert("Can not connect to server now, please try again in a few minutes") {
                AppConfig.logout()
                restartApp()
            }
    }

    fun changeAvatar(file: File) {
        // Shows the picked file straight from its path rather than going through ImageLoader.
        iv.setImageURI(Uri.parse(file.path))
    }
    fun updateName(name:String) {
        contentView.setText(R.id.tvEmployeeName,name)
    }
    fun updateBadge() {
       // A nullable find means nothing happens if the layout has no notify button.
       find<NotifyButton?>(R.id.buttonNotify)?.updateNotification(NotificationStorage.getUnreadCount())
    }
    override fun onResume() {
        super.onResume()
        updateBadge()
        // The home data is fetched again every time the screen resumes, not only on first display.
        reload()
    }


}
