// Plain stand-in for the push-token side of Firebase Cloud Messaging, which needs Google Play
// services and Google's servers; it hands out a token made on this device.
package com.google.firebase.messaging

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val deviceToken = "stub-fcm-" + UUID.randomUUID()

    /**
     * Completes on the main thread a moment later, as a token fetched from the service would.
     */
    val token: Task<String>
        get() = Task<String>().also { task ->
            Handler(Looper.getMainLooper()).postDelayed({ task.complete(deviceToken) }, TOKEN_DELAY_MS)
        }

    companion object {
        const val TOKEN_DELAY_MS = 500L
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
