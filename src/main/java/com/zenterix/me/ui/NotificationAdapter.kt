/*
 * Feeds notification entities to the base list adapter along with an item-view factory; each
 * holder request gets a new NotifyViewHolder.
 */
package com.zenterix.me.ui

import android.view.View

import com.zenterix.me.data.NotificationEntity
import com.zenterix.me.recycleview.ListViewAdapter

class NotificationAdapter(data:List<NotificationEntity>, item:()->View):ListViewAdapter<NotificationEntity, NotifyViewHolder>(data, item) {
    override fun getViewHolder(): NotifyViewHolder {
        return NotifyViewHolder()
    }
}
