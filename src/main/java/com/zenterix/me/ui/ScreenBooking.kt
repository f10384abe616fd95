/*
 * Shows the booking page in a WebView with JavaScript, DOM storage and script-opened windows
 * enabled. The address is a fixed base followed by AppConfig.bookingUrl.
 */
package com.zenterix.me.ui

import android.webkit.WebView

import com.zenterix.me.AppConfig
import com.zenterix.me.R

class ScreenBooking : ScreenBase<String>(R.layout.screen_appointments_new) {
    var webView: WebView? = null

    override fun setUpView() {
        super.setUpView()

        webView = fv(R.id.webView)
        webView?.getSettings()?.javaScriptEnabled = true
        webView?.getSettings()?.domStorageEnabled = true;
        webView?.getSettings()?.javaScriptCanOpenWindowsAutomatically = true

        val url = StringBuilder("https://booking.salonbook.example/").append(AppConfig.bookingUrl).toString()
        webView?.loadUrl(url)
    }
}
