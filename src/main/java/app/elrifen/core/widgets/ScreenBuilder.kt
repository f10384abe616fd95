/*
 * Builds a screen as a vertical LinearLayout and returns it from build(); each add method changes
 * that one root and returns the builder for chaining. Call order decides child order: addHeader
 * inserts at the top, while addContent and addFooter append. setLeftScreen and setRightScreen find
 * the columns made by layout2Column through their tags, so they must come after it.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.ui.Screen

class ScreenBuilder(val context: Context) {
    var contentRoot = LinearLayout(context)
    var headerView: View? = null
    var contentView: View = FrameLayout(context)
    var footerView: View? = null

    /**
     * Display size in pixels, read once at construction; layout2Column sizes the left column from
     * the width.
     */
    var screenWidth = 0
    var screenHeight = 0

    init {
        contentRoot.orientation = LinearLayout.VERTICAL
        screenWidth = context.resources.displayMetrics.widthPixels
        screenHeight = context.resources.displayMetrics.heightPixels
    }

    /**
     * Index 0 puts the header first, whatever was added before it.
     */
    fun addHeader(headerView: View): ScreenBuilder {
        contentRoot.addView(
            headerView, 0
        )
        return this
    }

    fun addContent(view: View): ScreenBuilder {
        contentRoot.addView(view)
        return this
    }

    /**
     * Appends like addContent, so the footer lands last only if it is added after the content.
     */
    fun addFooter(view: View): ScreenBuilder {
        contentRoot.addView(view)
        return this
    }

    fun layout2Column(leftWidth: Float, spacing: Int = 20): ScreenBuilder {
        val left = FrameLayout(context)
        val right = FrameLayout(context)
        // leftWidth is a fraction of screen width, so 0.3 on 1080 px gives 324 px.
        left.layoutParams = LinearLayout.LayoutParams((screenWidth * leftWidth).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        left.tag = "left_screen"
        right.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        right.tag = "right_screen"

        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        layout.orientation = LinearLayout.HORIZONTAL
        contentRoot.addView(layout)
        layout.addView(left)
        layout.addView(right)
        // spacing pads the row and also becomes the right column's start margin, so the gap
        // between the columns matches the outer padding.
        layout.paddingAll(spacing)
        left.background = XDrawable.roundBorder(Color.BLACK)
        right.background = XDrawable.roundBorder(Color.BLACK)
        (right.layoutParams as? LinearLayout.LayoutParams)?.marginStart = spacing


        return this
    }

    /**
     * findViewWithTag returns the first match, so if layout2Column was called twice the first
     * row's column is filled. Without layout2Column the safe call skips addView, and screen.build
     * is never called.
     */
    fun setLeftScreen(screen: Screen): ScreenBuilder {
        (contentRoot.findViewWithTag<ViewGroup>("left_screen"))?.addView(screen.build(context))
        return this

    }

    fun setRightScreen(screen: Screen): ScreenBuilder {
        (contentRoot.findViewWithTag<ViewGroup>("right_screen"))?.addView(screen.build(context))
        return this

    }

    fun twoColumnLayout(left: View, right: View): ScreenBuilder {
        val v = LinearLayout(context)
        v.orientation = LinearLayout.HORIZONTAL
        v.addView(left)
        v.addView(right)
        contentRoot.addView(v)
        // Weight 1 lets this row take whatever vertical space is left in the root.
        v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        left.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        right.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        v.setBackgroundColor(Color.GRAY)
        return this
    }

    /**
     * Returns the live root rather than a copy, so later builder calls keep changing the returned
     * view.
     */
    fun build(): View {
        return contentRoot
    }

}
