/*
 * A WebView that, from either constructor, enables JavaScript, DOM storage and windows opened by
 * scripts. It also installs a client that keeps every navigation inside this view. addDeviceId
 * adds the app name and a device id to the user agent string.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.elrifen.core.utils.DevicesUtils

class XWebview : WebView {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {

        //init
        val webSettings: WebSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.domStorageEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets this WebView load the URL itself rather than handing it
                // off.
                return false
            }


        }
    }

    /**
     * Appends to the current user agent, so each call adds another suffix, for example
     * "...;APP:demo;DeviceID:demo-<id>". It affects only loads made after the call.
     */
    fun addDeviceId(appName: String) {
        // add deviceId to userAgentString
        val ua = settings.userAgentString
        settings.userAgentString =
            "$ua OS:Android;APP:${appName};DeviceID:${appName}-${DevicesUtils.getDeviceId(context)}"
        println("userAgentString: ${settings.userAgentString}")
    }

}
