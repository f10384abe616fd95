package com.zenterix.me.notification

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenterix.me.AppConfig
import com.zenterix.me.data.NotificationEntity

/**
 * The notifications the app has posted, newest first, kept as JSON in AppConfig.notificationCached.
 */
object NotificationStorage {
    const val ACTION_NOTIFICATION_CHANGED = "com.zenterix.me.NOTIFICATION_CHANGED"

    private val gson = Gson()

    fun list(): List<NotificationEntity> {
        val json = AppConfig.notificationCached.get()
        if (json.isEmpty()) return listOf()
        return gson.fromJson(json, object : TypeToken<List<NotificationEntity>>() {}.type)
    }

    fun getUnreadCount(): Int = list().count { !it.isRead }

    /**
     * Records a posted notification and tells the screens that the list changed.
     */
    fun add(context: Context, item: NotificationEntity) {
        save(listOf(item) + list())
        context.sendBroadcast(Intent(ACTION_NOTIFICATION_CHANGED).setPackage(context.packageName))
    }

    /**
     * Stores the read flag of the stored notification with the item's id.
     */
    fun updateRead(item: NotificationEntity) {
        save(list().map { if (it.id == item.id) it.apply { isRead = item.isRead } else it })
    }

    private fun save(items: List<NotificationEntity>) {
        AppConfig.notificationCached.set(gson.toJson(items))
    }
}
