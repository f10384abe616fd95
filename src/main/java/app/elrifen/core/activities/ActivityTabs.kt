/*
 * Base activity for tabbed screens: it inflates the tabs layout and calls beforeInit so a subclass
 * can prepare. It then fills the screen container from tabScreens and the tab bar from listTab. A
 * tap on a tab button hands the button's index to the picker, and showTab passes that index to the
 * container.
 */
package app.elrifen.core.activities

import android.app.Activity
import android.os.Bundle
import app.elrifen.core.R
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.IPicker

abstract class ActivityTabs : Activity() {

    lateinit var tabContent : TabScreenContent
    private lateinit var tabbar : TabbarView

    abstract var listTab: List<Tab>
    abstract var tabScreens : List<Screen>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_tabs)
        beforeInit()
        tabContent = findViewById(R.id.tabContent)
        tabContent.setScreen(tabScreens)
        tabbar = findViewById(R.id.tabbar)
        tabbar.setTabbar(listTab)
        tabbar.picker = object : IPicker<Any>{
            override fun onPick(entity: Any) {
                showTab(entity.toString().toInt())
            }
        }
    }

    open fun beforeInit() {

    }

    fun showTab(tabIndex : Int) {
        tabContent.display(tabIndex)
        if(tabScreens.isNotEmpty()){
        }
    }
}
