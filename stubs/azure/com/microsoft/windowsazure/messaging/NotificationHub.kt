// Plain stand-in for Azure Notification Hubs, whose service can't be reached here: register
// accepts a device's push token and answers with a registration made on the device.
package com.microsoft.windowsazure.messaging

import android.content.Context

class Registration(val registrationId: String, val pnsHandle: String)

class NotificationHub(val notificationHubPath: String, val connectionString: String, val context: Context) {

    fun register(pnsHandle: String, vararg tags: String): Registration {
        return Registration("$notificationHubPath-${pnsHandle.hashCode().toUInt()}", pnsHandle)
    }
}
