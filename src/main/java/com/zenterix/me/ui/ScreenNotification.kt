/*
 * Shows a header above a list of notifications, marks an item as read when it is tapped, and
 * starts fetching the notification list during setup. The adapter starts empty and is refilled in
 * renderUI from NotificationStorage rather than from the fetched data. The fetched data only
 * decides whether that refill happens at all.
 */
package com.zenterix.me.ui

import android.widget.ListView
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.widgets.ViewBuilder
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.NotificationEntity
import com.zenterix.me.notification.NotificationStorage

class ScreenNotification : ScreenBase<List<NotificationEntity>>() {
    lateinit var lv: ListView
    lateinit var adapter: NotificationAdapter
    override fun setUpView() {
        super.setUpView()
        lv = ListView(context)
        val contentView = ViewBuilder(context)
            .addHeader(context.getViewInflate(R.layout.header))
            .add(lv)
            .build()

        adapter = NotificationAdapter(emptyList()) {
            itemView(R.id.itemNotification)
        }
        lv.adapter = adapter
        lv.setOnItemClickListener { parent, view, position, id ->
            val item = adapter.getItem(position)
            // A tap sets isRead, saves it through NotificationStorage and redraws the list;
            // tapping an item that is already read repeats the same steps.
            item.isRead = true
            NotificationStorage.updateRead(item)
            adapter.notifyDataSetChanged()
        }
        addContentView(contentView)
        setHeaderText("Notification")
        setLeftDefault()
        hideRightButton()
        fetchData {
            EmployeeRepository().notificationList()
        }
    }

    override fun renderUI() {
        super.renderUI()
        if (dataResult.data != null) {
            adapter.updateData(NotificationStorage.list())
        }
    }


}
