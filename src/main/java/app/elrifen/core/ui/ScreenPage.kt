/*
 * Full-screen page whose content is a vertical stack: an optional header, a weighted content frame
 * and an optional footer. setUpView must run before setHeader, setFooter or setContent, since they
 * use the layout it creates.
 */
package app.elrifen.core.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

open class ScreenPage : Screen() {

    private lateinit var layout: LinearLayout


    init {
        isfullScreen = true
    }


    override fun setUpView() {
        super.setUpView()

        layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        addContentView(layout)

        val content = FrameLayout(context)
        // Weight 1 gives content the space left by header and footer.
        content.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
        content.tag = "content_view"
        layout.addView(content)
    }


    fun setHeader(headerView: View) {
        // Index 0 places the header above the content frame.
        layout.addView(headerView, 0)
    }

    fun setFooter(footerView: View) {
        // Appending at childCount keeps the footer below the content.
        layout.addView(footerView, layout.childCount)
    }

    fun setContent(content: View) {
        layout.findViewWithTag<ViewGroup>("content_view")?.let {
            it.addView(content)
        }

    }
}
