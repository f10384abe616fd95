/*
 * Click and timing helpers for activities and views, built on a main-looper Handler for delayed
 * work.
 */
package app.elrifen.core.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Runs runner on the main thread after delay milliseconds, 500 by default, whichever thread calls
 * it.
 */
fun waitForRun(delay: Long = 500, runner: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(
        {
            runner()
        }, delay)
}

fun Activity.bindScreen(viewId: Int, screen: Screen) {
    // A missing view id is skipped quietly through the safe call, so no listener is attached.
    findViewById<View>(viewId)?.setOnClickListener(View.OnClickListener {
        ScreenRouter(this).show(screen)
    })
}

fun Activity.tap(viewId: Int, activityClass: Class<*>) {
    this.findViewById<View>(viewId)?.setOnClickListener(View.OnClickListener {
        this.startActivity(Intent(this, activityClass))
    })
}

/**
 * With this listener, a second tap within 200 ms lands on a disabled view and is ignored.
 */
fun View.setAction(action: ScreenAction) {
    this.setOnClickListener(View.OnClickListener {
        // Disable the clicked view briefly to ignore repeated taps
        it.setEnabled(false)
        action.doit()
        // Re-enabled on the main thread 200 ms after doit returns.
        waitForRun(200) {
            it.setEnabled(true)
        }
    })
}
