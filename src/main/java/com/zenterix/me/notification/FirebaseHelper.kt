package com.zenterix.me.notification

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.zenterix.me.AppConfig

/**
 * Asks the push service for this device's token; once it comes, AppConfig.fcmToken holds it and
 * ACTION_GET_FCMTOKEN is broadcast, so the home screen can register it.
 */
object FirebaseHelper {
    const val ACTION_GET_FCMTOKEN = "com.zenterix.me.GET_FCMTOKEN"

    fun requestToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppConfig.fcmToken = task.result
                context.sendBroadcast(Intent(ACTION_GET_FCMTOKEN).setPackage(context.packageName))
            }
        }
    }
}
