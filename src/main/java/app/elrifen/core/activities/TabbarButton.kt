/*
 * Tab bar button widget: after the base setup, initView adds the tabButton view inflated from
 * items_core. TabbarView then fills in its title and icon through the R.id.tabTitle and
 * R.id.tabIcon views.
 */
package app.elrifen.core.activities

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.R
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.widgets.BaseWidget

class TabbarButton : BaseWidget {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs
    )

    override fun getLayoutId(): Int = R.layout.core_tabbutton

    fun setTab(title: String, icon: Int) {

    }

    override fun initView() {
        super.initView()
        addView(context.inflateGroup(R.layout.items_core, R.id.tabButton))

    }
}
