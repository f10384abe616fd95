/*
 * Builds and shows dialogs from one shared object: alerts, confirms, a single loading dialog and
 * custom-layout dialogs. Alerts go through buildAlert, which uses alertLayoutId when it is
 * non-zero and a plain platform message dialog otherwise. Only one loading dialog exists at a
 * time: showLoading stores it in loadingDialog and schedules an automatic hide, and hideLoading
 * cancels that and clears the field. XApp sets both layout ids, and showLoading with a layout id
 * also overwrites defaultLoadingId.
 */
package app.elrifen.core.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.ViewBuilder

@SuppressLint("WrongConstant")
object DialogHelper {

    /**
     * With a custom layout, views are found by tag: button_ok is expected to be there, while
     * button_cancel and text_content are reached through safe calls. Cancel only dismisses; OK
     * dismisses first and then runs onYes.
     */
    private fun buildAlert(context: Context, msg:String, onYes:(()->Unit), onlyOk: Boolean = true, okTitle:String = "OK"):AlertDialog {

        val builder = AlertDialog.Builder(context)

        if(alertLayoutId != 0){

            val view = context.getViewInflate(alertLayoutId)
            builder.setView(view)
            val alertDialog = builder.create()
            val ok = view.findViewWithTag<View>("button_ok")
            val cancel = view.findViewWithTag<View>("button_cancel")
            ok.setText(okTitle)
            cancel?.setOnClickListener{
                alertDialog.dismiss()
            }
            ok.setOnClickListener{
                alertDialog.dismiss()
                onYes()
            }
            // alert passes true and shows one button; confirm passes false and keeps cancel
            // visible.
            if(onlyOk){
                cancel?.visibility = View.GONE
            }

            val tvContent = view.findViewWithTag<TextView>("text_content")
            tvContent?.setText(msg)
            return alertDialog
        }

        // Without a custom layout, the dialog is not cancelable and shows one "Yes" button
        // whatever okTitle and onlyOk are. Tapping it runs onYes, and the platform dismisses the
        // dialog.
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { dialog, id ->
            onYes()
        }
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return alertDialog
    }


    fun alert(context: Context, msg: String) {
        val alertDialog = buildAlert(context, msg, {})
        alertDialog.show()
    }

    fun alert(context: Context, msg: String, onYes:(()->Unit)) {
        val alertDialog = buildAlert(context, msg, onYes)
        // Back press and outside taps cannot close it, so it closes only through its OK or Yes
        // button.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun confirm(context: Context, msg: String, onYes:(()->Unit), okTitle:String = "OK") {
        val alertDialog = buildAlert(context, msg, onYes,false,okTitle)
        alertDialog.show()
    }

    private var loadingDialog: AlertDialog? = null
    // Runs the loading timeouts; hideLoading drops a pending one so it cannot hide a later dialog.
    private val loadingTimeout = Handler(Looper.getMainLooper())
    var buttonYesTitle = "OK"

    fun showLoading(activity: Context) {

        // A second call while a loading dialog is up does nothing and posts no new timer, so the
        // first call's time limit still applies.
        if(loadingDialog != null){
            return
        }

        // With no loading layout, a ProgressBar wrapped by ViewBuilder is used as the content.
        if(defaultLoadingId == 0) {
            var progress = ProgressBar(activity)
            val view = ViewBuilder(activity)
                .gravity()
                .add(progress).build()

            loadingDialog = createDialog(activity, view)
        }else{
            loadingDialog = createDialog(activity, defaultLoadingId)
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()

        // The dialog hides itself after 30 000 ms even if hideLoading is never called.
        loadingTimeout.postDelayed({
            hideLoading()
        }, 30000)
    }

    var defaultLoadingId = 0
    var alertLayoutId = 0
    fun showLoading(activity: Context, viewLayoutId: Int) {

        // This is set before the early return, so even an ignored call changes the layout that
        // showLoading(activity) uses later.
        defaultLoadingId = viewLayoutId

        if(loadingDialog != null){
            return
        }

        val builder = AlertDialog.Builder(activity)
        var customLayout = activity.getViewInflate(viewLayoutId)
        builder.setView(customLayout)
        loadingDialog = builder.create()

        loadingDialog?.setCancelable(false)
        loadingDialog?.show()

        // This variant hides itself after 20 000 ms instead.
        loadingTimeout.postDelayed({
            hideLoading()
        }, 20000)
    }

    /**
     * Works when nothing is shown, and clearing the field lets the next showLoading create a new
     * dialog.
     */
    fun hideLoading() {
        loadingTimeout.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Makes an untitled, non-cancelable dialog with a transparent window background, so only the
     * inflated layout shows; showLoading uses it for the loading layout.
     */
    fun createDialog(activity: Context, layoutId:Int):AlertDialog{
        val builder = AlertDialog.Builder(activity)
        var customLayout = activity.getViewInflate(layoutId)
        builder.setView(customLayout)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        return dialog
    }

    /**
     * Same as the layout variant, but the dialog stays cancelable.
     */
    fun createDialog(activity: Context, view: View):AlertDialog{
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    fun dialog(activity: Context, view: View):AlertDialog{
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }


    fun customDialog(context: Context, layoutId:Int):AlertDialog{

        val builder = AlertDialog.Builder(context)
        var customLayout = context.getViewInflate(layoutId)
        builder.setView(customLayout)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.window?.setGravity(Gravity.CENTER);

        // Replaces the transparent background set above with a translucent black one and makes the
        // window fullscreen.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#41000000")))
        alertDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        return alertDialog
    }
}
