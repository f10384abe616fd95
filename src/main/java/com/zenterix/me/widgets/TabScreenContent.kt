/*
 * Keeps its children as tabs and shows one at a time, with the visible child held in currentView.
 * Children come from inflation, where onFinishInflate hides them all, or from Screen objects
 * passed to setScreen. Both paths then show the first child. display chooses a child by index and
 * displayViewId by view id.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R

class TabScreenContent: BaseWidget {
  constructor(context: Context):super(context)
  constructor(context: Context, attrs: AttributeSet):super(context,attrs)

  override fun getLayoutId(): Int {
    return R.layout.screen_profile
  }

  var currentView: View? = null

  override fun initView() {
    super.initView()
  }

  fun display(pos: Int) {
    // Out-of-range positions are ignored and the current tab stays. For example, with 3 children,
    // a pos of 3 returns at once.
    if (pos < 0 || pos >= childCount) return
    currentView?.let {
      it.visibility = GONE
    }
    getChildAt(pos).visibility = VISIBLE
    currentView = getChildAt(pos)
  }

  fun displayViewId(viewId: Int) {
    currentView?.let {
      it.visibility = GONE
    }
    // If no view has viewId, the old tab is already hidden and currentView becomes null, so no tab
    // shows.
    var v = findViewById<View>(viewId)
    v?.let {
      it.visibility = VISIBLE
    }
    currentView = v
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // All children are hidden first, so only the one that display picks ends up visible.
    for (i in 0..<childCount) {
      getChildAt(i).visibility = GONE
    }
    if (childCount > 0) {
      display(0)
    }
  }

  fun setScreen(list: List<Screen>) {
    removeAllViews()
    for (screen in list) {
      addView(screen.build(context))
      // Each screen is built and added, then marked hidden, and display(0) below makes the first
      // child visible.
      screen.hidden(true)
    }
    if (childCount > 0) {
      display(0)
    }
  }


}
