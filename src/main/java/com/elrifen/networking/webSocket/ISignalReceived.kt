/*
 * Callback that receives each hub "ReceiveMessage" as a sender id and message text.
 */
package com.elrifen.networking.webSocket

interface  ISignalReceived {
    fun onReceived(userId: String, message: String)
}
