/*
 * Contract for receiving and sending messages of one generic type E.
 */
package com.elrifen.networking.webSocket

interface GMessageListener<E> {
    fun onMessage(message: E)
    fun sendMessage(msg: E)
}
