/*
 * Base dialog for picking from a list. onCreate sets the subclass's layoutId as the content and,
 * by default, stretches the window to full screen. It then applies a translucent dark background
 * and paddingAll(50) on the window's root view. Last, it calls setData, the hook where subclasses
 * fill the view from data. isFullScreenDialog is read only in onCreate, so it must be set before
 * the dialog is first created.
 */
package com.zenterix.appointment.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.widgets.IPicker

abstract class DialogPicker<E> : Dialog {
    abstract var layoutId : Int
    var picker: IPicker<E>? = null
    var data: List<E> = emptyList()
    var isFullScreenDialog = true
    open fun setData() {

    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, data: List<E>) : super(context) {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        if (isFullScreenDialog) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#41000000")))

        window?.decorView?.rootView?.paddingAll(50)
        setData()
    }

    override fun show() {
        super.show()
    }
}
