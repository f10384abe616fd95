/*
 * Wraps a SignalR hub connection that both constructors build, subscribe to hub events and start
 * at once. Incoming "ReceiveMessage" calls go to the optional ISignalReceived listener. Outgoing
 * text and serialized SignalMessage objects are sent through the hub's "SendMessage" method with
 * this client's userId. All network failures are printed, never thrown.
 */
package com.elrifen.networking.webSocket

import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder

class SignalRClient{
    var userId: String = ""
    var hubConnection: HubConnection? = null;
    var listener: ISignalReceived? = null;
    constructor(){
        hubConnection =  HubConnectionBuilder.create("https://signalr-hub.example/hubs").build()
        hubConnection?.on("SendMessage", { message: String ->
            println("New Message: $message");
        },(String::class.java))

        // The lambda reads userId each time a message arrives, so it prints only while userId is
        // empty, for example before a caller assigns one. The listener is called for every message
        // once it is set.
        hubConnection?.on("ReceiveMessage", {user: String, message: String ->
            if(userId.length ==0){
                println("New Message: $user - $message")
            }
            listener?.onReceived(user, message)
        },(String::class.java), (String::class.java))
        start()
    }

    constructor(userId: String){
        hubConnection =  HubConnectionBuilder.create("https://signalr-hub.example/hubs").build()
        hubConnection?.on("SendMessage", { message: String ->
            println("New Message: $message");
        },(String::class.java))
        hubConnection?.on("ReceiveMessage", {user: String, message: String ->
            if(this.userId.length ==0){
                println("New Message: $user - $message")
            }
            listener?.onReceived(user, message)
        },(String::class.java), (String::class.java))
        start()
        // userId is set only after start returns, so any message received during start still sees
        // the empty id and gets printed.
        this.userId = userId
    }

    // Blocks until the hub connection has started
    fun start() {
        try {
            // blockingAwait holds the calling thread until the connection starts or fails. A
            // failure is only printed, so the constructors still finish.
            hubConnection?.start()?.blockingAwait();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        try {
            hubConnection?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     fun sendText(text: String){
        try {
            println("state:${hubConnection?.getConnectionState()}");
            // The state is compared by enum name. When it is disconnected, the text is dropped
            // without any error.
            if(hubConnection?.connectionState?.name == "DISCONNECTED"){
                return;
            }
            // The hub receives two string arguments, the sender's userId first and then the text.
            hubConnection?.send("SendMessage", userId, text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendMessage(message: SignalMessage){
        try {
            println("state:${hubConnection?.getConnectionState()}");
            if(hubConnection?.connectionState?.name == "DISCONNECTED"){
                return;
            }
            // Gson turns the object into JSON, for example message "hi" with null data becomes
            // {"message":"hi"}, because Gson leaves out null fields by default.
            hubConnection?.send("SendMessage", userId, Gson().toJson(message))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
