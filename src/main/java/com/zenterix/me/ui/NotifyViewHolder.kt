/*
 * Fills one notification row with its content, title and date, and toggles the read marker by
 * isRead. Read items get a white background and unread ones a light blue one, so unread entries
 * stand out.
 */
package com.zenterix.me.ui

import android.graphics.Color

import app.elrifen.core.datetime.format
import app.elrifen.core.extension.goneOrVisibleView
import app.elrifen.core.extension.setText

import com.zenterix.me.R
import com.zenterix.me.data.NotificationEntity
import com.zenterix.me.recycleview.ViewHolder

class NotifyViewHolder: ViewHolder<NotificationEntity>() {
    override fun bindItem(item: NotificationEntity, position: Int) {
        super.bindItem(item, position)
        itemView.goneOrVisibleView(R.id.viewRead,item.isRead)
        itemView.setText(R.id.tvNotifyContent,item.content)
        // Shows month and day only, e.g. March 5 appears as 03/05.
        itemView.setText(R.id.tvNotifyDate,item.dateTime.format("MM/dd"))
        itemView.setText(R.id.tvNotifyTitle,item.title)
        if(item.isRead){
            itemView.setBackgroundColor(Color.WHITE)
        }else{
            itemView.setBackgroundColor(Color.parseColor("#eef4ff"))
        }
    }
}
