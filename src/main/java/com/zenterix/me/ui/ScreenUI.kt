/*
 * Portrait-only screen that, once its layout is set up, keeps a reference to the first WeekView in
 * its content.
 */
package com.zenterix.me.ui

import app.elrifen.core.extension.getByTypeFirst
import app.elrifen.core.ui.Screen
import com.zenterix.me.R
import com.zenterix.me.widgets.WeekView

class ScreenUI : Screen(R.layout.screen_ui) {
    init {
        isPortrait = true
    }

    var week: WeekView? = null
    override fun setUpView() {
        super.setUpView()
        week = contentView.getByTypeFirst(WeekView::class.java)

    }

}
