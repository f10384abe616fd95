/*
 * Base screen that sets isPortrait in both constructors and offers empty submitData and fetchData
 * hooks for subclasses.
 */
package com.zenterix.appointment.ui

import app.elrifen.core.ui.Screen

open class ScreenBase: Screen {
    constructor(): super() {
        isPortrait = true
    }
    constructor(layoutId: Int): super(layoutId) {
        isPortrait = true
    }

    override fun setUpView() {
        super.setUpView()
    }

    open fun submitData() {
    }

    open fun fetchData() {

    }
}
