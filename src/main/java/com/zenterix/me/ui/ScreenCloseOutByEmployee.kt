/*
 * Shows one employee's technician report in a transparent WebView. setUpView binds the view and
 * calls reload, which requests the d1 to d2 range through EmployeeRepository. renderUI then loads
 * the returned string as the page. Nothing here changes d1 or d2, so both stay at the screen's
 * construction time.
 */
package com.zenterix.me.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import app.elrifen.core.datetime.yyyyMMdd
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import java.util.Date

@SuppressLint("SetTextI18n", "NewApi")
class ScreenCloseOutByEmployee (val employeeId: String) : ScreenBase<String>(R.layout.screen_closeout_dialog) {
    var d1 : Date = Date()
    var d2 : Date = Date()

    init {
        isTransparentBg = true
    }

    lateinit var webView: WebView
    override fun setUpView() {
        super.setUpView()

        webView = fv(R.id.webView)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // The WebView is switched to software rendering on top of the transparent background set
        // just above.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        reload()
    }

    override fun reload() {
        super.reload()


        // Both dates are formatted with yyyyMMdd before they go into the request, together with
        // employeeId.
        fetchData { EmployeeRepository().technicianReport(d1.yyyyMMdd(), d2.yyyyMMdd(), employeeId) }

    }

    override fun renderUI(entity: String) {
        super.renderUI(entity)
        logg("render UI")
        // The page comes from dataResult.data, not from the entity argument, and nothing is loaded
        // while that data is null.
        dataResult.data?.let { webView.loadContent(it) }
    }
}
