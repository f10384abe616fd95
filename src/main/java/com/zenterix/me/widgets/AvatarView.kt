/*
 * A BaseWidget whose only change is its layout, view_avatar; both constructors pass straight
 * through, for use from code or XML.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R

/**
 * An employee's round picture, from the view_avatar layout.
 */
class AvatarView : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.view_avatar
}
