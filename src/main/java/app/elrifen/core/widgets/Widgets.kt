/*
 * Builds plain text and button views in code. Text sizes are in sp. Button colours, text size and
 * corner radius come from WidgetSettings, and loadingView inflates the shared loading layout.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.getViewInflate

/**
 * Plain native widgets styled by WidgetSettings.
 */
class Widgets(val context: Context) {

    /**
     * The size is in sp, so it follows the user's font scale; textLarge passes
     * WidgetSettings.TextSize.large here.
     */
    fun text(text: String, size: Float): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        return tv
    }

    fun textLarge(text: String): TextView = text(text, WidgetSettings.TextSize.large)

    fun button(text: String, onClick: View.OnClickListener?): Button {
        val bt = Button(context)
        bt.text = text
        bt.setTextColor(WidgetSettings.Button.textColor)
        bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, WidgetSettings.Button.textSize)
        // This replaces the platform button background with a rounded shape in the WidgetSettings
        // colour and radius.
        bt.background = XDrawable.rounded(WidgetSettings.Button.bgColor, WidgetSettings.roundedRadius)
        bt.setOnClickListener(onClick)
        return bt
    }

    /**
     * The loading layout that DialogHelper also shows, for an overlay inside a screen.
     */
    fun loadingView(): View = context.getViewInflate(R.layout.loading)
}
