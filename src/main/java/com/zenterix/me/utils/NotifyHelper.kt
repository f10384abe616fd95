/*
 * Posts one notification titled with the app name on the CHANNEL_ID channel, then records it
 * through NotificationStorage.add, which also broadcasts that the list changed. A fresh UUID on
 * each call is shared by the stored entity, the PendingIntent request code and the notification
 * id.
 */
package com.zenterix.me.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenterix.me.R
import com.zenterix.me.data.NotificationEntity
import com.zenterix.me.notification.NotificationStorage
import java.util.UUID

/**
 * Posts an Android notification that opens the given intent, and records it in
 * NotificationStorage so the notification screen lists it.
 */
class NotifyHelper {

    fun createNotify(context: Context, model: NotificationModel, intent: Intent) {
        val title = context.getString(R.string.app_name)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val entity = NotificationEntity(title, model.content).apply { id = UUID.randomUUID().toString() }
        // The request code comes from the new id's hash, so FLAG_UPDATE_CURRENT does not overwrite
        // the intent of an earlier notification still showing, unless two hashes collide.
        val pending = PendingIntent.getActivity(
            context, entity.id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (model.icon != 0) model.icon else R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(model.content)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        // The same hash as the request code, so each call posts a separate notification instead of
        // replacing the last one.
        manager.notify(entity.id.hashCode(), notification)
        NotificationStorage.add(context, entity)
    }

    companion object {
        private const val CHANNEL_ID = "galaxy_me"
    }
}
