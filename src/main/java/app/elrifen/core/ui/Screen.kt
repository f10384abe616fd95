/*
 * Base for UI screens that build a root view, either for an Activity context or inside a Dialog,
 * and then call the setUpView hook for subclasses to fill in. Either build method must run before
 * anything else, because contentView, context and screenRouter are lateinit and most helpers read
 * them. Image picking and camera capture share one pattern: the caller's callback is stored in
 * pickFileFinish, an external activity is started, and the host must forward its result to
 * onActivityResult, which resolves a File and invokes the callback. Dialogs, alerts and loading
 * indicators are delegated to DialogHelper.
 */
package app.elrifen.core.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.onTap
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.toDp
import app.elrifen.core.extension.UriExt
import app.elrifen.core.helper.PermissionHelper
import app.elrifen.core.logging.Logging
import app.elrifen.core.widgets.IPicker
import app.elrifen.core.widgets.Widgets

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class Screen {
    lateinit var contentView: View
    var title = ""
    var isfullScreen = false
    var isPortrait = false
    var isLoading = false
    var themeId = 0
    var isKeepScreenOn = false
    var isTransparentBg = false
    var isAutoScreen = false
    var hasClosed = false

    lateinit var context: Context

    private lateinit var screenRouter: ScreenRouter
    var dialog: Dialog? = null
    /**
     * Replaced on each pickerImage or openCamera call, so only the most recent request's callback
     * ever receives a file.
     */
    var pickFileFinish: ((File) -> Unit) = {}
    /**
     * Both request codes are matched in onActivityResult to tell a gallery pick from a camera
     * capture.
     */
    val IMAGE_PICK_CODE = 123
    val CAMERA_REQUEST_CODE = 101
    var photoFile: File? = null
    var photoUri: Uri? = null
    var viewLayoutId = 0

    constructor() {}
    constructor(viewId: Int) {
        this.viewLayoutId = viewId
    }

    constructor(picker: IPicker<Any>) {
        this.picker = picker
    }

    /**
     * In this variant contentView is always a FrameLayout; a positive layout id is inflated and
     * added as its only child.
     */
    open fun build(context: Context): View {
        contentView = FrameLayout(context)
        if (viewLayoutId <= 0) {
            this.contentView = FrameLayout(context)
            // foregroundGravity exists only from API 23 (M), hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentView.foregroundGravity =
                    android.view.Gravity.CENTER
            }
        } else {
            val v: View =
                LayoutInflater.from(context).inflate(viewLayoutId, null)
            (contentView as ViewGroup).addView(v)
        }
        // Context and router are assigned before setUpView so subclass setup code can already use
        // them.
        this.context = context
        this.screenRouter = ScreenRouter(context)
        setUpView()


        return contentView
    }

    /**
     * Unlike the Context variant, an inflated layout becomes contentView itself rather than being
     * wrapped, so addContentView and loadingInSide depend on that layout's root being a ViewGroup.
     */
    fun build(dialog: Dialog): View {

        this.dialog = dialog
        this.context = dialog.context

        if (viewLayoutId <= 0) {
            this.contentView = FrameLayout(context)
        } else {
            this.contentView = LayoutInflater.from(context).inflate(viewLayoutId, null)
        }
        this.screenRouter = ScreenRouter(context)
        setUpView()
        return contentView
    }


    fun <V : View> fv(viewId: Int): V {
        return contentView.findViewById(viewId)
    }

    /**
     * V may be nullable here, so a caller can receive null for an id that is not in the view tree.
     */
    open fun <V : View?> find(viewId: Int): V {
        return contentView.findViewById(viewId)
    }

    open fun setUpView() {

    }

    open fun showScreen(screen: Screen) {
        screenRouter.show(screen)
    }

    fun showDialog(screen: Screen) {
        // The child screen is built with this screen's context rather than through build(Dialog);
        // assigning dialog afterwards makes the child's pop and dismiss close that dialog.
        val dg = DialogHelper.dialog(context, screen.build(context))
        screen.dialog = dg
        dg.show()
    }

    var picker: IPicker<Any>? = null
    var pickerObject: Any? = null
    fun showPicker(screen: Screen, picker: IPicker<Any>) {
        val dg = DialogHelper.dialog(context, screen.build(context))
        screen.picker = picker
        screen.dialog = dg
        dg.show()
    }

    /**
     * pickerObject is what onPicker later hands to picker.onPick; without it, onPicker does
     * nothing.
     */
    fun showPicker(screen: Screen, currentPicker: Any?, picker: IPicker<Any>) {
        val dg = DialogHelper.dialog(context, screen.build(context))
        screen.picker = picker
        screen.pickerObject = currentPicker
        screen.dialog = dg
        dg.show()
    }

    /**
     * Inside a dialog it only dismisses and returns, leaving hasClosed false; otherwise it
     * finishes the Activity when there is one, and hasClosed is set either way.
     */
    open fun pop() {
        if (dialog != null) {
            dismiss()
            return
        } else {
            if (context is Activity)
                (context as Activity).let {
                    it.finish()

                }
        }
        hasClosed = true
    }

    /**
     * finishAffinity closes this activity together with the activities below it in the task that
     * share its affinity.
     */
    fun exit() {
        if (context is Activity)
            (context as Activity).let {
                it.finishAffinity()
            }
    }

    fun next() {
        hasClosed = true
    }

    open fun dismiss() {
        dialog?.dismiss()
    }


    open fun reload() {

    }

    open fun onStart() {

    }

    open fun onResume() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }

    fun setContentPadding(dp: Int) {
        // The same value goes to all four sides, passed straight to setPadding, which takes
        // pixels.
        contentView.setPadding(dp, dp, dp, dp)
    }


    fun click(viewId: Int, onClick: View.OnClickListener) {
        contentView.onTap(viewId, onClick)

    }

    fun click(view: View, onClick: View.OnClickListener) {
        view.setOnClickListener(onClick)

    }

    open fun onUserInteraction() {

    }


    fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    fun hidden(value: Boolean) {
        if (value) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
        }
    }

    fun addContentView(v: View) {
        (contentView as ViewGroup).addView(v)
    }

    fun logDebug(obj: Any) {
        println(obj)

    }

    @JvmName("l")
    fun l(msg: Any) {
        Logging.i(msg)
    }

    /**
     * onPick fires only when a current object was supplied through showPicker.
     */
    open fun onPicker() {
        pickerObject?.let {
            picker?.onPick(it)
        }

    }

    /**
     * Called only when the host forwards its result. The camera branch requires RESULT_OK and
     * reports the file created in openCamera. The gallery branch relies on data being present, and
     * skips the callback when the URI cannot be resolved to a path.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The 'photoFile' variable now refers to the file where the image was saved
                photoFile?.let {
                    pickFileFinish.invoke(it)
                }
            }
        } else if (requestCode == IMAGE_PICK_CODE) {
            data?.data?.let { imageUri ->
                // Handle the selected image file
                UriExt.getReadablePathFromUri(context, imageUri)?.let {
                    pickFileFinish.invoke(File(it))
                }
            }
        }
    }

    @JvmName("alert")
    fun alert(msg: String) {
        DialogHelper.alert(context, msg)
    }

    @JvmName("alert")
    fun alert(msg: String, onOk: (() -> Unit)) {
        DialogHelper.alert(
            context,
            msg, onOk
        )
    }

    @JvmName("confirm")
    fun confirm(msg: String, onOK: (() -> Unit), yesTitle: String = "OK") {
        DialogHelper.confirm(context, msg, onOK, yesTitle)
    }

    open fun alertDefault() {
        alert("An error has occurred. Please check again!")
    }

    /**
     * Runs on Dispatchers.Main, so func stays on the main thread unless it switches context
     * itself. Because it uses GlobalScope, the work is not cancelled when the screen closes.
     * Exceptions are caught and printed instead of propagating.
     */
    fun doBackground(func: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                func()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * isLoading mirrors the last requested state; hiding does not check whether a loader is
     * actually showing.
     */
    open fun loading(value: Boolean) {
        isLoading = value
        if (value) {
            DialogHelper.showLoading(context)
        } else {
            DialogHelper.hideLoading()
        }
    }

    open fun loading(value: Boolean, viewLayoutId: Int) {
        isLoading = value
        if (value) {
            DialogHelper.showLoading(context, viewLayoutId)
        } else {
            DialogHelper.hideLoading()
        }
    }

    /**
     * The indicator is found by the "loading" tag, so repeated show calls add only one. If
     * contentView is not a ViewGroup, nothing is added or removed.
     */
    fun loadingInSide(isShow: Boolean) {

        var loading: View? = contentView.findViewWithTag("loading")
        if (isShow) {

            if (loading == null) {
                loading = Widgets(context).loadingView()
                (contentView as? ViewGroup)?.addView(loading)
            }
            loading.tag = "loading"
        } else {
            (contentView as? ViewGroup)?.removeView(loading)
        }

    }

    fun setText(viewId: Int, text: String) {
        contentView.setText(viewId, text)
    }

    fun getText(viewId: Int): String {
        val v: View = fv(viewId)
        // EditText extends TextView, so this branch also covers edit fields. Any other view type
        // yields "".
        if (v is TextView)
            return v.text.toString()

        if (v is EditText)
            return v.text.toString()

        return ""
    }

    fun pickerImage(fileResult: ((file: File) -> Unit)) {

        // The picker starts only after the permission callback runs, and only when the context is
        // an Activity.
        PermissionHelper.requestAccessFile(activity) {
            pickFileFinish = fileResult
            val pickPhoto =
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            pickPhoto.type = "image/*"
            activity?.startActivityForResult(pickPhoto, IMAGE_PICK_CODE)
        }
    }

    /**
     * Null for any context that is not itself an Activity, which turns the launch helpers into
     * no-ops.
     */
    val activity: Activity?
        get() {
            return if (context is Activity) (context as Activity)
            else null
        }

    fun openCamera(fileResult: ((file: File) -> Unit)) {


        // A fresh file is created and exposed as a content URI through the FileProvider authority
        // "<packageName>.provider", which the manifest must declare. Passing it as EXTRA_OUTPUT
        // makes the camera write the full image there, and onActivityResult later returns that
        // same file.
        PermissionHelper.requestCamera(activity) {
            val pickPhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoFile = createImageFile()
            logg("create file:$photoFile")
            pickFileFinish = fileResult
            photoFile?.let {

                photoUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", it)
                pickPhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                activity?.startActivityForResult(pickPhoto, CAMERA_REQUEST_CODE)
            }
        }

    }

    private fun createImageFile(): File {
        // The name becomes "IMG_" plus the yyyyMMdd_HHmmss timestamp plus "_"; createTempFile then
        // appends a unique part and ".jpg". If getExternalFilesDir returns null, createTempFile
        // falls back to the system temp directory.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_${timestamp}_", ".jpg", storageDir)
    }

    fun logg(obj: Any) {
        Logging.i(obj)
    }

    /**
     * The result comes back only through onActivityResult under the given requestCode.
     */
    fun showActivityResult(requestCode: Int, target: Intent, onResult: ((uri: Uri) -> Unit)) {
        activity?.startActivityForResult(target, requestCode)
    }

    /**
     * Logs the display size in pixels and in dp, converted via toDp, followed by the density
     * fields. The values stay zero when no Activity is available.
     */
    fun showScreenInfo() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val hdp = contentView.toDp(height)
        val wdp = contentView.toDp(width)


        logg("screen size(w,h):$width,$height -- DP($wdp,$hdp)")
        logg(
            "density:" + displayMetrics.density
                    + ", densityDpi: " + displayMetrics.densityDpi
                    + ", xdpi: " + displayMetrics.xdpi
                    + ",ydpi: " + displayMetrics.ydpi
                    + ", scaleDpi: " + displayMetrics.scaledDensity
        )

    }
}
