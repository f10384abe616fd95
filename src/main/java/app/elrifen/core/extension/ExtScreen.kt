/*
 * Extension helpers on Screen inflate layouts and attach click handlers that open another screen
 * or pop the current one. A View extension runs a ScreenAction on click and disables the view
 * until a delayed callback enables it again.
 */
package app.elrifen.core.extension

import android.view.View
import android.view.ViewGroup
import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.ScreenAction

//-----------------------------------------------
// ExtScreen
//-----------------------------------------------
fun Screen.inflate(viewId : Int) : View {
    return this.context.getViewInflate(viewId)
}

/**
 * When the inflated root is a ViewGroup, the child with childId is detached from it and returned,
 * so it can be added to another parent. Otherwise the layout is inflated a second time and that
 * new root is returned.
 */
fun Screen.inflateGroup(viewId : Int, childId : Int) : View {
    val group = this.context.getViewInflate(viewId)
    if (group is ViewGroup) {
        val child = group.findViewById<View>(childId)
        group.removeView(child)
        return child
    }
    return this.context.getViewInflate(viewId)
}


//-----------------------------------------------
// Action
//-----------------------------------------------
fun Screen.actionShow(viewId : Int, target : Screen) {
    click(viewId) {
        showScreen(target)
    }
}

fun Screen.actionPop(viewId : Int) {
    click(viewId) {
        pop()
    }
}

//-----------------------------------------------
// actions
//-----------------------------------------------
fun View.setAction(action : ScreenAction) {
    setOnClickListener{
        // disable briefly to block repeated taps
        it.isEnabled = false
        action.doit()
        // The view is enabled again only inside the waitForRun callback, so taps are refused until
        // that runs.
        waitForRun(200) {
            it.isEnabled = true
        }
    }
}
