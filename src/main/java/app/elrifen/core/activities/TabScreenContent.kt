/*
 * Container that keeps one child visible at a time and tracks it in currentView. Children come
 * from layout inflation or from the Screen objects given to setScreen, and the first child is
 * shown after either.
 */
package app.elrifen.core.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.BaseWidget

class TabScreenContent : BaseWidget {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var currentView : View? = null

    fun display(pos : Int){
        // Out-of-range positions are ignored, so the current child stays visible.
        if(pos < 0 || pos >= childCount){ return }
        currentView?.visibility = View.GONE
        getChildAt(pos).visibility = View.VISIBLE
        currentView = getChildAt(pos)
    }

    fun displayViewId(viewId : Int){
        currentView?.visibility = View.GONE
        // If no view has this id, currentView becomes null and nothing is shown.
        currentView = findViewById(viewId)
        currentView?.visibility = View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount){
            getChildAt(i).visibility = View.GONE
        }
        if(childCount > 0){
            display(0)
        }
    }

    fun setScreen(list : List<Screen>){
        removeAllViews()
        list.forEach {
            val view = it.build(context)
            addView(view)
            it.hidden(true)
        }
        if(childCount > 0){
            display(0)
        }
    }
}
