/*
 * Message payload with required text and optional data, serialized to JSON for sending.
 */
package com.elrifen.networking.webSocket

class SignalMessage(){
    var message: String = ""
    var data: String? = null
}
