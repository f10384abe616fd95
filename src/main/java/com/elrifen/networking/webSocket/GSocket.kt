package com.elrifen.networking.webSocket

import android.content.Context

object GSocket {
    var signR: SignalRClient? = null

    fun <E> setup(context: Context, listener: ISignalReceived? = null) {
        // Replaces any earlier client; the listener is attached only after startup finishes.
        signR = SignalRClient()
        signR?.listener = listener
    }

}
