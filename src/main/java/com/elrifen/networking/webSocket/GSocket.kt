/*
 * Singleton that keeps one shared SignalRClient and attaches a receive listener to it.
 */
package com.elrifen.networking.webSocket

import android.content.Context

object GSocket {
    var signalR: SignalRClient? = null

    /**
     * Each call replaces the shared client with a new one, whose constructor blocks while
     * connecting. The listener is assigned only after that, so any message arriving during the
     * start is not passed on.
     */
    fun <E> setup(context: Context, listener: ISignalReceived? = null) {
        signalR = SignalRClient()
        signalR?.listener = listener
    }

}
