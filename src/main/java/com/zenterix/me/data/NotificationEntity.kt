/*
 * Mutable notification record that starts unread and is timestamped when constructed.
 */
package com.zenterix.me.data

import java.util.Date

class NotificationEntity() : BaseModel() {
    var isRead : Boolean = false
    var title : String = ""
    var content : String = ""
    var dateTime : Date = Date()

    /**
     * Sets only the text, leaving isRead false and dateTime at construction time.
     */
    constructor(title: String, content : String) : this() {
        this.title = title
        this.content = content
    }
}
