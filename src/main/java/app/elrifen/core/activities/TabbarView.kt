/*
 * Tab bar that builds one TabbarButton per Tab inside a LinearLayout and keeps the last tapped
 * button selected. When a button is tapped, it sends its position to picker, and ActivityTabs uses
 * that position to choose the screen.
 */
package app.elrifen.core.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.elrifen.core.R
import app.elrifen.core.extension.fullWeight
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setImage
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.BaseWidget

class TabbarView : BaseWidget {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var contentTab: LinearLayout
    var lastTabButton: View? = null
    var screens : List<Screen> = listOf()
    override fun initView() {
        super.initView()
        // A LinearLayout is horizontal by default, so the buttons line up in a row.
        contentTab = LinearLayout(context)
        addView(contentTab)
    }

    fun setTabbar(tabs : List<Tab>){
        log("setTabbar ${tabs.size}")
        // Buttons are appended to contentTab, so a second call adds to the existing ones.
        tabs.forEach {
            val itemView = TabbarButton(context)
            itemView.setText(R.id.tabTitle, it.title)
            itemView.setImage(R.id.tabIcon, it.icon)
            contentTab.addView(itemView)
        }
        contentTab.paddingAll(10)
        contentTab.fullWeight()
        (0..contentTab.childCount).forEach {
            contentTab.getChildAt(it)?.let { tabButton ->
                if (it == 0) {
                    lastTabButton = tabButton
                    tabButton.isSelected = true
                }
                // Here it is the outer loop index, so picker receives 0 for the first button, 1
                // for the second and so on.
                tabButton.setOnClickListener { clicked ->
                    lastTabButton?.isSelected = false
                    lastTabButton = clicked
                    clicked.isSelected = true
                    picker?.onPick(it)
                }

            }
        }
    }

}
