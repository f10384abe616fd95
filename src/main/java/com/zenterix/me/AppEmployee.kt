package com.zenterix.me

import app.elrifen.core.app.XApp
import app.elrifen.core.extension.Threading
import app.elrifen.core.logging.Logging
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.notification.FirebaseHelper
import com.zenterix.me.notification.NotificationStorage
import com.microsoft.windowsazure.messaging.NotificationHub
import com.elrifen.versionup.VersionUp

/**
 * Application class that prepares global state at process start. onCreate sets the owner flag on
 * the repository, then runs AppConfig.setUp, the version check, the push token request and the
 * notification storage load, and finally builds the notification hub client. setUpWebSocket,
 * called separately, opens a SignalR connection on a background thread and logs each received
 * message.
 */
class AppEmployee : XApp()
{
    var signalR: SignalRClient? = null

    override fun onCreate()
    {
        super.onCreate()

        // Set before AppConfig.setUp so the repository has the stored owner flag alongside the
        // employee id.
        EmployeeRepository.isOwner = AppConfig.isOwner.get()

        AppConfig.setUp(this)

        VersionUp.setUp(
            this,
            "https://files.beauty-prod.example/download/app_version_prod.json",
            BuildConfig.BUILD_NO
        )

        FirebaseHelper.requestToken(this)

        NotificationStorage.list()

        val conn =
            "Endpoint=sb://notifications-qa.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY>\n" +
                    "\n" +
                    "\n"
        // Stores the hub client in the companion field so other code reaches it without an
        // AppEmployee instance.
        hub = NotificationHub("<NOTIFICATION_HUB_NAME>", conn, this)
    }

    fun setUpWebSocket()
    {
        // Runs in the background because building the client waits for the connection to start.
        Threading.doBackground {
            signalR = SignalRClient()
            signalR?.start()
            // The listener is attached only after start returns; until then ReceiveMessage events
            // are printed but not forwarded.
            signalR?.listener = object : ISignalReceived
            {
                override fun onReceived(userId: String, message: String)
                {
                    Logging.i("$userId: $message")
                }
            }
        }
    }

    companion object
    {
        var hub: NotificationHub? = null
    }
}
