/*
 * Wraps one SignalR hub connection. The constructor builds the connection, registers handlers for
 * two hub methods and starts it, blocking until the start finishes or fails. ReceiveMessage events
 * are printed and forwarded to the optional listener; SendMessage events are only printed. Every
 * connection call catches exceptions and prints them, so a failed connection never throws out of
 * this class.
 */
package com.zenterix.me

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder

class SignalRClient
{
    var hubConnection: HubConnection? = null
    var listener: ISignalReceived? = null

    init
    {
        hubConnection = HubConnectionBuilder
            .create("https://hub.beauty-qa.example/hubs")
            .build()

        hubConnection?.on("SendMessage", { message: String ->
            println("New Message: $message")
        }, String::class.java)

        // Both arguments are read as strings, in the order user then message.
        hubConnection?.on("ReceiveMessage", { user: String, message: String ->
            println("msg:$user, message:$message")
            listener?.onReceived(user, message)
        }, String::class.java, String::class.java)

        // Starting in the constructor blocks the creating thread until the connection attempt
        // ends.
        start()
    }


    fun start()
    {
        try
        {
            // blockingAwait waits for the start to complete; a failure surfaces as an exception
            // caught below.
            hubConnection?.start()?.blockingAwait()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    fun stop()
    {
        try
        {
            // The returned completion is not awaited, so stop only begins closing the connection.
            hubConnection?.stop()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    fun sendText(text: String)
    {
        try
        {
            println("state:" + hubConnection?.connectionState)
            // The state is checked, but nothing is sent
            hubConnection?.let { it.connectionState.name == "DISCONNECTED" }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
