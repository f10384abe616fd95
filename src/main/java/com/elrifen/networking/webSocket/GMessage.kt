/*
 * Generic holder that creates and starts its own SignalRClient as soon as it is constructed.
 */
package com.elrifen.networking.webSocket

import android.content.Context

class GMessage<E>(val context: Context) {
    /**
     * The no-argument SignalRClient constructor blocks until the hub start attempt finishes, so
     * building a GMessage blocks too.
     */
    var signalR: SignalRClient? = SignalRClient()
    fun onMessage(message: E) {

    }

    fun sendMessage() {

    }

}
