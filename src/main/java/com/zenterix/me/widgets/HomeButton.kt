/*
 * A home-screen button built from the itemHome view in the items layout. Its label and icon come
 * from the text and icon attributes.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.setImage
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R

class HomeButton : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun loadAttrs(attrs: AttributeSet) {
        val s = getTypeArray(attrs, R.styleable.HomeButton)
        // An absent icon attribute reads as 0.
        text = s.getString(R.styleable.HomeButton_text)
        icon = s.getResourceId(R.styleable.HomeButton_icon, 0)
    }

    var text: String? = null
        set(value) {
            field = value
            value?.let { tv -> setText(tv) }
        }
    var icon = 0

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // Inside apply, setText and setImage act on the inflated view, which becomes the content
        // only after both values are set.
        context.inflateGroup(R.layout.items, R.id.itemHome).apply {
            text?.let { setText(it) }

            // An icon of 0 means no icon was given, so the layout's own image stays.
            if (icon != 0) setImage(R.id.iconButton, icon)
            setContentView(this)
        }

    }

}
