/*
 * ImageView whose selected state is shown by a tint: true applies a blue colour filter, and false
 * clears any filter.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView

open class ImageExt : ImageView {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    open fun initView() {

    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            setColorFilter(Color.BLUE)

        } else {
            clearColorFilter()
        }
    }

}
