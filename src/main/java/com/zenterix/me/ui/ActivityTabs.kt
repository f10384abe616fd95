/*
 * Base activity that loads activity_main, hands the tab screens to a TabScreenContent and builds a
 * tab bar from listTab. Subclasses supply both lists and can prepare them in beforeInit, which
 * runs before any layout work. Clicking a tab button shows the screen at that position and moves
 * the selected state to that button. Activity results go to the screen that showTab last set.
 */
package com.zenterix.me.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.elrifen.core.extension.IBindList
import app.elrifen.core.extension.setImage
import app.elrifen.core.extension.setItems
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.Screen

import com.zenterix.me.R
import com.zenterix.me.widgets.GalaxyWidgets
import com.zenterix.me.widgets.TabScreenContent

abstract class ActivityTabs : AppCompatActivity() {

    var screen: Screen? = null
    private var lastTabButton: View? = null
    abstract var listTab: List<Tab>
    abstract var tabScreens: List<Screen>
    lateinit var tabContent: TabScreenContent
    private lateinit var tabbar: LinearLayout

    open fun beforeInit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeInit()
        setContentView(R.layout.activity_main)
        tabContent = findViewById(R.id.tabContent)
        tabContent.setScreen(tabScreens)
        initTabbar()

    }

    private fun initTabbar() {
        tabbar = findViewById(R.id.tabbar)
        tabbar.setItems(object : IBindList<Tab> {
            override fun getData(): List<Tab> = listTab

            override fun onGetItemView(): View {
                return GalaxyWidgets(this@ActivityTabs).itemView(R.id.tabButton)
            }

            override fun onClick(entity: Tab) {
            }

            override fun bind(itemView: View, entity: Tab) {
                itemView.setText(R.id.tabTitle, entity.title)
                itemView.setImage(R.id.tabIcon, entity.icon)
            }

        })
        tabbar.fullWeight()
        // The range includes childCount, which is one past the last index; getChildAt returns null
        // there, and the null check skips it.
        for (i in 0..tabbar.childCount) {
            val v = tabbar.getChildAt(i)
            if (v != null) {
                // The first button starts selected, so it is the one cleared on the first click.
                if (i == 0) {
                    lastTabButton = v
                    v.isSelected = true
                }
                v.setOnClickListener {
                    showTab(i)
                    lastTabButton?.isSelected = false
                    lastTabButton = it
                    it.isSelected = true
                }
            }
        }
    }

    fun showTab(tabIndex: Int) {
        // The button's position is used both as the screen index and as the content index, so
        // buttons map to screens by order.
        screen = tabScreens[tabIndex]
        tabContent.display(tabIndex)
        if (tabScreens.isEmpty()) return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Before any tab is clicked, screen is still null and nothing is forwarded.
        screen?.onActivityResult(requestCode, resultCode, data)
    }
}
