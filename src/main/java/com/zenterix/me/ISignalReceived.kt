/*
 * Callback that receives a SignalR message together with the sending user's id.
 */
package com.zenterix.me

interface ISignalReceived
{
    fun onReceived(userId: String, message: String)
}
