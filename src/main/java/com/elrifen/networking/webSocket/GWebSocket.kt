/*
 * Singleton holding a nullable SignalRClient reference; setUp's body is empty and changes nothing.
 */
package com.elrifen.networking.webSocket

import android.content.Context

object GWebSocket {
    var signalRClient: SignalRClient? = null
    fun setUp(context: Context) {

    }

}
