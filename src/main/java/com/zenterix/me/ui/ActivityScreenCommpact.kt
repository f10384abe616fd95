/*
 * Activity that shows the Screen on top of the shared screen stack, applying its theme before
 * building its content view.
 */
package com.zenterix.me.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.screenStack

class ActivityScreenCommpact : AppCompatActivity() {
    var screen: Screen? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (screen == null) {
            if (screenStack.empty())
                // With no preset screen and an empty stack, the activity is left without a content
                // view.
                return
            screen = screenStack.peek()
        }
        screen?.run {
            if (themeId != 0) setTheme(themeId)
            setContentView(build(this@ActivityScreenCommpact))
        }
    }
}
