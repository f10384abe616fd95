/*
 * Declares a suspending top-level function whose body is empty, under the Java class name
 * SignalRExtKt.
 */
@file:JvmName("SignalRExtKt")

package com.elrifen.networking.webSocket

suspend fun startWebSocket() {

}
