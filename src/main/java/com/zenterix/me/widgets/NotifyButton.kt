/*
 * Shows a notification button that opens ScreenNotification through ScreenRouter when tapped, with
 * a badge set from NotificationStorage's unread count when the view is set up.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.extension.goneOrVisibleView
import app.elrifen.core.extension.tap
import app.elrifen.core.ui.ScreenRouter
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R
import com.zenterix.me.notification.NotificationStorage
import com.zenterix.me.ui.ScreenNotification

class NotifyButton : BaseWidget {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun initView() {
    super.initView()
    setContentView(GalaxyWidgets(context).itemView(R.id.buttonNotify))
    tap { _ ->
      ScreenRouter(context).show(ScreenNotification())
    }
    // The badge is set once here, so a later change in the count shows only if a caller invokes
    // updateNotification again.
    updateNotification(NotificationStorage.getUnreadCount())
  }

  fun updateNotification(count:Int) {
    // Only whether count is zero matters, so any nonzero count leaves the badge the same.
    goneOrVisibleView(R.id.viewBadge, count == 0)
  }

}
