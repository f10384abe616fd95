/*
 * A fluent builder for a screen. Each method adds a view to contentRoot, or styles it, and returns
 * the builder so calls can be chained. build wraps the optional headerView, then contentRoot, then
 * the optional footerView in a new vertical LinearLayout. Calls therefore add views in the order
 * they are made. build should be called once, because contentRoot can belong to only one parent.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.H
import app.elrifen.core.extension.W
import app.elrifen.core.extension.match
import app.elrifen.core.extension.matchAll
import app.elrifen.core.extension.matchHeight
import app.elrifen.core.extension.matchWidth
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.roundedRadius
import app.elrifen.core.extension.setH
import app.elrifen.core.extension.setW
import app.elrifen.core.extension.wrap
import app.elrifen.core.ui.ScreenAction

class ViewBuilder(val context: Context) {

    // root content view to adding views
    var contentRoot = LinearLayout(context)

    /**
     * build places this above contentRoot when it is non-null. addHeader does not set it;
     * addHeader adds its view inside contentRoot instead.
     */
    var headerView: View? = null
    var footerView: View? = null

    init {
        contentRoot.orientation = LinearLayout.VERTICAL
    }

    /**
     * Orientation also decides whether space() sets a height or a width, so call this before
     * adding spacers.
     */
    fun layoutIsVertical(value: Boolean = true, gravity: Int = Gravity.NO_GRAVITY): ViewBuilder {
        if (value) {
            contentRoot.orientation = LinearLayout.VERTICAL
        } else {
            contentRoot.orientation = LinearLayout.HORIZONTAL
        }

        contentRoot.gravity = gravity
        return this
    }

    fun add(view: View, isFit: Boolean = false, borderColor: Int = Color.TRANSPARENT, width: Int = 0, height: Int = 0): ViewBuilder {
        contentRoot.addView(view)

        if (isFit) {
            view.matchAll()
        }

        // A border is drawn only for a non-transparent color. Width and height are applied only
        // when positive, so 0 keeps the size the view already has.
        if (borderColor != Color.TRANSPARENT) {
            view.background = XDrawable.roundBorder(borderColor)
        }
        if (height > 0) {
            view.H(height)
        }
        if (width > 0) {
            view.W(width)
        }

        return this
    }

    fun gravity(gravity: Int = Gravity.CENTER): ViewBuilder {
        contentRoot.gravity = gravity
        return this
    }

    /**
     * The left view gets a fixed width of screen width × rate; for example, 1080 px × 0.5 gives
     * 540. An optional spacer follows, and the right view is matched to fill what is left. The
     * width is taken from the full screen, so any padding on contentRoot is not subtracted.
     */
    fun layout2Column(left: View = View(context),
                      right: View = View(context),
                      rate: Float = 0.5f,
                      space: Int = 10,
                      hasBorder: Boolean = false): ViewBuilder {
        var rowView = LinearLayout(context)
        rowView.orientation = LinearLayout.HORIZONTAL

        rowView.addView(left)
        if (space > 0) {
            val spaceView = View(context)
            rowView.addView(spaceView)
            spaceView.setW(space.toFloat())
        }
        rowView.addView(right)


        contentRoot.addView(rowView)

        val screenWidth = context.resources.displayMetrics.widthPixels
        val width = screenWidth * rate
        left.setW(width)
        left.matchHeight()
        right.match()

        if (hasBorder) {
            left.setBackground(XDrawable.roundBorder(Color.GRAY))
            right.setBackground(XDrawable.roundBorder(Color.GRAY))
        }
        return this
    }

    /**
     * Same row as layout2Column, but the left width is a fixed pixel count (default 640) instead
     * of a share of the screen.
     */
    fun Column2(left: View = View(context), right: View = View(context), leftWidth: Int = 640, space: Int = 10, hasBorder: Boolean = false): ViewBuilder {
        var rowView = LinearLayout(context)
        rowView.orientation = LinearLayout.HORIZONTAL

        rowView.addView(left)

        if (space > 0) {
            val spaceView = View(context)
            rowView.addView(spaceView)
            spaceView.setW(space.toFloat())
        }
        rowView.addView(right)

        contentRoot.addView(rowView)

        left.setW(leftWidth.toFloat())
        left.matchHeight()
        right.match()

        if (hasBorder) {
            left.setBackground(XDrawable.roundBorder(Color.GRAY))
            right.setBackground(XDrawable.roundBorder(Color.GRAY))
        }
        return this
    }

    fun addHeader(headerView: View): ViewBuilder {
        contentRoot.addView(headerView)
        return this
    }

    fun addContent(view: View): ViewBuilder {
        contentRoot.addView(view)
        view.matchAll()
        return this
    }

    fun space(space: Int = 0, color: Int = Color.TRANSPARENT): ViewBuilder {
        val spaceView = View(context)
        contentRoot.addView(spaceView)
        // With 0, the spacer has weight 1 and stretches to take the room left over. Otherwise it
        // gets a fixed size along the current orientation; for example, 20 in a vertical layout
        // sets a height of 20.
        if (space == 0) {
            spaceView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        } else {
            if (contentRoot.orientation == LinearLayout.VERTICAL) {
                spaceView.setH(space.toFloat())
            } else {
                spaceView.setW(space.toFloat())
            }
        }

        spaceView.setBackgroundColor(color)
        return this
    }

    fun background(color: Int, radius: Float): ViewBuilder {
        contentRoot.setBackground(XDrawable.rounded(color, radius, Color.LTGRAY))
        return this
    }

    fun paddingAll(padd: Int): ViewBuilder {
        contentRoot.paddingAll(padd)
        return this
    }

    fun addText(text: String, textSize: Float = 16f, textColor: Int = Color.BLACK): ViewBuilder {
        var textView = TextView(context)
        textView.setTextColor(textColor)
        textView.setText(text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        contentRoot.addView(textView)
        textView.wrap()
        return this
    }

    fun addButton(text: String, textSize: Float = 16f, textColor: Int = Color.BLACK, onClick: View.OnClickListener? = null): ViewBuilder {
        // Padding 20 is applied, and the button is matched to contentRoot's width after it is
        // added.
        val bt = Widgets(context).button(text, onClick)
        bt.paddingAll(20)
        bt.setTextColor(textColor)

        bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        contentRoot.addView(bt)
        bt.matchWidth()

        return this
    }

    fun addAction(action: ScreenAction): ViewBuilder {
        // Uses the action's name as the label and runs doit on click. Unlike addButton, no size or
        // color styling is applied.
        val bt = Widgets(context).button(action.name) { action.doit() }
        contentRoot.addView(bt)
        return this
    }


    // add nice drawable for contentRoot
    fun roundBorder(radius: Float = 10f): ViewBuilder {
        contentRoot.roundedRadius(radius)
        return this
    }

    /**
     * Only stores the view. build appends it after contentRoot, so it sits at the bottom.
     */
    fun addFooter(view: View): ViewBuilder {
        footerView = view
        return this
    }

    fun build(): View {
        var root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        if (headerView != null) {
            root.addView(headerView)
        }

        root.addView(contentRoot)
        // contentRoot is matched only after it is attached to the new root.
        contentRoot.matchAll()

        if (footerView != null) {
            root.addView(footerView)
        }

        return root
    }
}
