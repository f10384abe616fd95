/*
 * Base for screens that load one result of type E. Subclasses pass a suspend fetch to fetchData,
 * submitData or fetchDataSilent, which runs it in doBackground, stores the result in dataResult
 * and calls onRequestDone. That method sends a successful, non-null result to both renderUI
 * overloads and then onRequestSuccess, and sends a failure to handleError unless the request was
 * silent. setUpView must run before the other helpers, because it finds the header, creates
 * viewBuilder and widgets, wires the back button and reveals owner controls.
 */
package com.zenterix.me.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.core.content.ContextCompat

import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.extension.visibleOrGone
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.ViewBuilder
import app.elrifen.core.widgets.Widgets

import com.zenterix.me.AppConfig
import com.zenterix.me.R
import com.zenterix.me.widgets.EmployeePicker
import com.zenterix.me.widgets.HeaderBar
import com.elrifen.networking.DataResult

abstract class ScreenBase<E> : Screen {
    /**
     * Holds the latest result. Each fetch overwrites it before onRequestDone runs, and subclass
     * overrides of onRequestDone read it after calling super.
     */
    var dataResult = DataResult<E>()
    private var owner = true
    var header: HeaderBar? = null
    var employeePicker: EmployeePicker? = null
    /**
     * The call that starts a request sets this, and onRequestDone reads it when that request
     * finishes. A newer call made before then changes how the earlier failure is handled.
     */
    private var isSilent: Boolean = false
    protected lateinit var viewBuilder: ViewBuilder
    lateinit var widgets: Widgets

    init {
        isPortrait = true
    }

    constructor() : super() {}
    constructor(layoutId: Int) : super(layoutId) {}

    fun setOwner(is_owner: Boolean) {
        owner = is_owner
    }

    val isOwner: Boolean
        get() = AppConfig.isOwner.get()

    public override fun setUpView() {
        super.setUpView()
        header = contentView.getByTypeFirst(HeaderBar::class.java)

        viewBuilder = ViewBuilder(this.context)
        widgets = Widgets(this.context)

        setLeftDefault()
        onOwnerDisplay()
    }

    /**
     * Runs only for owners. It shows the first EmployeePicker in the layout and the tvTechTitle
     * view. For other users both keep the visibility set in their layout.
     */
    open fun onOwnerDisplay() {
        if (!isOwner) return

        employeePicker =
            contentView.getByTypeFirst(EmployeePicker::class.java)
        employeePicker?.setVisibility(View.VISIBLE)

        //tvTechTitle
        contentView.visibleOrGone(
            R.id.tvTechTitle,
            true
        )
    }

    open fun onRequestDone() {
        // A success with null data renders nothing and skips onRequestSuccess. Overrides that call
        // super still see isSuccessfull as true.
        if (dataResult.isSuccessfull) {
            val entity = dataResult.data
            if (entity != null) {
                renderUI()
                renderUI(entity)
                onRequestSuccess()
            }
        } else {
            if (isSilent) return

            handleError()
        }
    }

    open fun onRequestSuccess() {}

    /**
     * Does nothing while logged out. loading(true) and loading(false) wrap the fetch, so the
     * indicator stays up for the whole request.
     */
    fun fetchData(fetch: suspend () -> DataResult<E>) {
        if (!AppConfig.hasLogin.get()) return

        isSilent = false
        doBackground {
            loading(true)
            dataResult = fetch()
            loading(false)
            onRequestDone()
        }
    }

    fun submitData(fetch: suspend () -> DataResult<E>) {
        // Gated by isValidData instead of login.
        if (!isValidData()) return

        isSilent = false
        doBackground {
            loading(true)
            dataResult = fetch()
            loading(false)
            onRequestDone()
        }
    }

    // No loading indicator; errors are not shown to the user
    fun fetchDataSilent(fetch: suspend () -> DataResult<E>) {
        if (!AppConfig.hasLogin.get()) return

        isSilent = true
        doBackground {
            dataResult = fetch()
            onRequestDone()
        }
    }

    open fun renderUI() {}

    open fun renderUI(data: E) {}

    open fun handleError() {
        // On a 401, the alert callback clears the login flag and the stored token, then restarts
        // the app. Any other error shows the result's own message.
        if (dataResult.errorCode == 401) {
            alert("Your session has expired!") {
                AppConfig.hasLogin.set(false)
                AppConfig.authToken.set("")
                restartApp()
            }
        } else {
            alert(dataResult.message)
        }
    }

    fun setLeftDefault() {
        // Layouts with no view tagged backbutton are left as they are.
        val backButton = contentView.findViewWithTag<View>(
            "backbutton"
        )
        if (backButton != null) backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pop()
            }
        })
    }

    fun hideRightButton() {
        fv<View>(R.id.righButton).setVisibility(View.GONE)
    }

    fun hideLeftButton() {
        fv<View>(R.id.leftButton).setVisibility(View.GONE)
    }

    open fun isValidData(): Boolean {
        return true
    }

    fun isQAEnvironment(): Boolean {
        return "prod".equals("qa", ignoreCase = true)
    }

    override fun onResume() {
        super.onResume()
        // The header is looked up in setUpView, so a layout with no HeaderBar skips the badge
        // refresh.
        if (header != null) header!!.updateNotifyBadge()
    }

    var receiver: BroadcastReceiver? = null
    /**
     * Intents with a null action are dropped before the callback runs. Each call stores a new
     * receiver in the receiver field, and onDestroy unregisters only the one held there.
     */
    fun registerReceiver(actions: List<String>, onReceiveAction: (String) -> Unit) {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.getAction() ?: return
                onReceiveAction.invoke(action)
            }
        }

        val filter = IntentFilter()
        for (it in actions) {
            filter.addAction(it)
        }

        // Not-exported keeps other apps from sending these actions; below API 33 ContextCompat
        // guards the receiver with the app's own signature permission instead.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { context.unregisterReceiver(it) }
    }
}
