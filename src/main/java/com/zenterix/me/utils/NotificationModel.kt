package com.zenterix.me.utils

/**
 * What a posted notification says; icon 0 means the app's launcher icon.
 */
class NotificationModel(val content: String) {
    var icon = 0
}
