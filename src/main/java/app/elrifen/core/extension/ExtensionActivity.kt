package app.elrifen.core.extension

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.ScreenRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/// Set the Screen as the activity content
fun Activity.setScreen(screen: Screen) {
    setContentView(screen.build(this))
}

/// Set the Activity to no title
fun Activity.setNoTitle() {
    //// Set the no title
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
}

/// Set the Activity to full screen
fun Activity.setFullScreen() {
    //// Set the no title
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)

    //// Set the full screen
    this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

    //// Hide the navigation bar in sticky immersive mode
    this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/// Run func in a coroutine on the main dispatcher, printing any exception
fun Activity.doBackground(func:suspend () -> Unit)
{
    // Runs on the main thread, so func must suspend rather than block. GlobalScope ties the job to
    // no Activity lifecycle, so it keeps running after the Activity finishes.
    GlobalScope.launch(Dispatchers.Main) {
        try{
            func()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
fun View.doBackground(func:suspend () -> Unit)
{
    // The job is launched in GlobalScope, so it is not cancelled when this View is detached.
    GlobalScope.launch(Dispatchers.Main) {
        try{
            func()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}

/// Lock the Activity to portrait orientation
fun Activity.setPortrait()
{
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/// Show a Screen through the ScreenRouter
fun Activity.showScreen(screen:Screen)
{
    ScreenRouter(this).show(screen)
}

/// Show a Screen through the ScreenRouter; themeId is not used
fun Activity.showScreen(screen:Screen,themeId:Int)
{
    ScreenRouter(this).show(screen)
}


/// Open activity by class
fun Activity.showScreen(clazz:java.lang.Class<*>)
{
    var intent =Intent(this,clazz)
    this.startActivity(intent)
}


/// Set Click an View with id
fun Activity.click(viewId:Int,onClick: View.OnClickListener)
{
    val v = this.findViewById<View>(viewId)
    // If no view has this id, nothing happens and no error is raised.
    if(v!==null)
    {
        v.setOnClickListener(onClick)
    }
}
