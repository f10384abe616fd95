/*
 * Turns the child views present at inflation into tabs. Each child gets a click listener that, in
 * selected mode, moves the selected state from the previous tab to the clicked one and then passes
 * the child's index and view to onSelectViewChanged. The first child is then clicked from code, so
 * one tab starts out selected. Because this happens during inflation, a listener assigned after
 * inflating misses that first callback.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.elrifen.core.extension.divider

class TabGroup : LinearLayout {

    interface OnSelectViewChanged {
        // position: 第几个 child view
        // selectView: 当前选中 view
        fun onChangeView(position: Int, selectView: View)
    }

    public var picker: IPicker<Any>? = null
    public var onSelectViewChanged: OnSelectViewChanged? = null

    var currentView: View? = null

    var isSelectedMode: Boolean = true
    var selectFirstItem: Boolean = true

    constructor(context: Context) : super(context) {
        divider(10);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        divider(10);
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (0 until childCount).forEach {
            getChildAt(it)?.let { view ->
                view.setOnClickListener { clicked ->
                    println("tap $it")
                    if (isSelectedMode) {
                        // The old tab is cleared before the new one is set, so tapping the current
                        // tab again leaves it selected.
                        currentView?.isSelected = false
                        clicked.isSelected = true
                        currentView = clicked
                    }
                    if (onSelectViewChanged != null) {
                        onSelectViewChanged!!.onChangeView(it, clicked)
                    }
                }
            }
        }

        // initial select first item
        if (childCount > 0) {
            // This click goes through the same listener, so currentView is set even before any
            // callback is registered.
            getChildAt(0).callOnClick()
        }
    }
}
