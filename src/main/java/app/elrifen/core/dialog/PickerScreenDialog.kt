/*
 * Has the same code as PickerDialog: a full-screen Dialog that gives its Screen a reference to
 * itself in onCreate and uses the screen's built view as content. Before showing, it sizes the
 * window to its parent, sets a translucent backdrop and applies paddingAll(50) to the root view.
 * Dismissal forwards "dismiss_dialog" to the screen's picker.
 */
package app.elrifen.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import app.elrifen.core.extension.paddingAll
import app.elrifen.core.ui.Screen

// Extended screen has dialog interface that can used
// to close dialog from the content screen
class PickerScreenDialog : Dialog {

    constructor(context: Context):super(context){

    }

    constructor(context: Context, screen: Screen):super(context){
        this.screen = screen
    }

    /**
     * Without a screen, onCreate sets no content and the dismiss listener does nothing beyond
     * logging.
     */
    var screen: Screen? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        window?.getDecorView()?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#41000000")))


        screen?.let {
            it.dialog = this
            setContentView(it.build(context))
        }
    }

    /**
     * Runs before super.show(); on the first show the platform calls onCreate from there, which
     * applies size and background again.
     */
    override fun show() {

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#41000000")))

        window?.decorView?.rootView?.let { it.paddingAll(50) }

        // Re-registered on each show, overwriting any listener a caller set, as a Dialog keeps
        // only one.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                println("dialog dissmiss...")
                screen?.picker?.onPick("dismiss_dialog")
            }
        })

        super.show()
    }

}
