/*
 * Factory for small item views, built either in code or by pulling one child out of a group layout
 * through inflateGroup. Each call returns a new view that the caller attaches.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setH

class ItemViewBuilder(val context: Context) {

    /**
     * Text size is in scale-independent pixels, so it follows the user's font scale; the default
     * 16f gives 16 sp.
     */
    fun simpleText(fontSize: Float = 16f): View {
        val tv = TextView(context)
        tv.paddingAll(20)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.setTextColor(Color.BLUE)
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontSize
        )
        return tv
    }

    /**
     * Vertical stack with the cyan image above the placeholder text, on a rounded cyan background.
     */
    fun baseGridItem(): View {
        val item = LinearLayout(context)
        item.orientation = LinearLayout.VERTICAL
        val tv = TextView(context)
        tv.text = "Grid Item"
        val iv = ImageView(context)
        iv.setBackgroundColor(Color.CYAN)
        item.addView(iv)
        item.addView(tv)
        item.background = XDrawable.rounded(Color.CYAN)
        item.setH(100f)
        return item

    }


    fun fromLayout() {

    }

    fun itemsView(itemId: Int): View {
        return context.inflateGroup(R.layout.items_core, itemId)
    }

    fun iconButton(): View {
        return Button(context)
    }

    /**
     * Works like itemsView but lets the caller choose the group layout; CalendarPickerView uses it
     * with items_core.
     */
    fun fromGroupLayout(layoutId: Int, itemId: Int): View {
        return context.inflateGroup(layoutId, itemId)
    }


}
