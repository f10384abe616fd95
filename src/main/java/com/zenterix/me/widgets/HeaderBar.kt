/*
 * A title bar whose left button finishes the hosting activity. Its right button starts hidden and
 * can show an unread-notification count. The title comes from the titleText attribute or from
 * assigning text.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.tap
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R
import com.zenterix.me.notification.NotificationStorage

class HeaderBar : BaseWidget {
    var text: String? = null
        set(value) {
            field = value
            // A null value leaves the previous title on screen.
            value?.let { setText(it) }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun loadAttrs(attrs: AttributeSet) {
        super.loadAttrs(attrs)
        val s = getTypeArray(attrs, R.styleable.HeaderBar)
        text = s.getString(R.styleable.HeaderBar_titleText)
    }

    override fun getLayoutId(): Int {
        return R.layout.header
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied again once the children exist, so a title read from attributes reaches the view.
        text?.let { setText(it) }
        hideRightButton()
        // getActivity may give null, in which case the tap does nothing.
        fv<View>(R.id.leftButton).tap { getActivity()?.finish() }
    }

    fun hideRightButton() {
        fv<View>(R.id.righButton).visibility = View.GONE
    }

    fun hideLeftButton() {
        fv<View>(R.id.leftButton).visibility = View.GONE
    }

    fun updateNotifyBadge() {
        // The ?. skips the update when no NotifyButton has that id. The count is set even while
        // the button is hidden.
        findViewById<NotifyButton>(R.id.righButton)?.updateNotification(NotificationStorage.getUnreadCount())
    }
}
