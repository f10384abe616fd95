/*
 * Hosts a Screen object inside an Android activity, applying its transparency, full-screen, theme,
 * orientation and keep-screen-on settings before setting the view it builds as content. The screen
 * is either assigned directly or taken from the top of screenStack when onCreate runs, and it then
 * receives the activity's lifecycle, user-interaction and activity-result callbacks. The activity
 * can also finish itself and relaunch a target class, aimed at a selected live-video route's
 * presentation display when there is one.
 */
package app.elrifen.core.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRouter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager

import app.elrifen.core.R
import app.elrifen.core.extension.setFullScreen

open class ActivityScreen : Activity() {

    /**
     * Should be set before onCreate runs; if it is still null, onCreate falls back to the top of
     * screenStack.
     */
    var screen: Screen? = null

    /**
     * true locks the activity to landscape; false hands orientation back to the sensor, so the
     * device rotation decides.
     */
    fun setLandscapeMode(value: Boolean) {
        requestedOrientation = if (value) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (screen == null) {
            // With an empty stack and no assigned screen, the activity gets no content and all
            // forwarded callbacks become no-ops.
            if (screenStack.empty()) return
            screen = screenStack.peek()
        }
        screen?.apply {
            if (this.isTransparentBg) {
                setTheme(R.style.Theme_Transparent)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            if (this.isfullScreen) {
                this@ActivityScreen.setFullScreen()
            }

            // Runs after the transparent-theme step, so a nonzero themeId is the later setTheme
            // call; 0 means no theme of its own.
            if (this.themeId != 0) {
                setTheme(this.themeId)
            }

            // Orientation is only forced when the screen is not auto; isPortrait false gives
            // landscape, true gives sensor.
            if (!isAutoScreen)
                setLandscapeMode(!isPortrait)

            if (isKeepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }

            // build runs last, after all window settings are applied, and its result becomes the
            // content view.
            val view = this.build(this@ActivityScreen)
            this@ActivityScreen.setContentView(view)
        }
    }

    /**
     * Each lifecycle callback calls super first, then forwards to the screen if one is set.
     */
    override fun onDestroy() {
        super.onDestroy()
        screen?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        screen?.onResume()
    }

    override fun onStop() {
        super.onStop()
        screen?.onStop()
    }

    override fun onStart() {
        super.onStart()
        screen?.onStart()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        screen?.onUserInteraction()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        screen?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finishes this activity and relaunches the target activity, on the selected
     * presentation display when one is available.
     */
    fun checkSecondDisplay(target: Class<*>) {
        // Below Android M (API 23) the call does nothing, leaving the current activity running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val options = ActivityOptions.makeBasic()
            val mediaRouter = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
            val route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO)
            if (route != null) {
                // A selected route with no presentation display ends the call here, without
                // finishing or relaunching.
                val presentationDisplay = route.presentationDisplay ?: return
                // Set to show on that presentation display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The launch display id can only be set from Android O (API 26); on M and N
                    // the target opens without a display set.
                    options.launchDisplayId = presentationDisplay.displayId
                }
            }
            // Finishing comes before startActivity; the new intent carries the ext_display extra
            // and NEW_TASK so it starts in its own task.
            finish()
            val intent = Intent(this@ActivityScreen, target)
            intent.putExtra("ext_display", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent, options.toBundle())
        }
    }
}
