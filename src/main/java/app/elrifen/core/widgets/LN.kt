/*
 * LinearLayout that shows dividers only between children, never before the first or after the
 * last.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

class LN : LinearLayout {
    constructor(context: Context) : super(context) {
        this.showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = getDivider(0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = getDivider(0)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * Colour 0 is fully transparent, so the default divider draws nothing and only adds spacing;
     * size is in pixels, so 10 gives a 10 by 10 px gap.
     */
    fun getDivider(clr: Int, size: Int = 10): GradientDrawable {
        val shape = GradientDrawable()
        shape.setColor(clr)
        shape.setSize(size, size)
        return shape
    }
}
