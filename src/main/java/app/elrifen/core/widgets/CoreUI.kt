/*
 * Inflates single items out of the shared items_core layout by view id; defaultPicker supplies the
 * view PickerView uses unless a subclass overrides it.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.view.View
import app.elrifen.core.R
import app.elrifen.core.extension.inflateGroup

class CoreUI(val context: Context) {
    fun getView(viewId: Int): View {
        val layoutId = R.layout.items_core
        return context.inflateGroup(layoutId, viewId)
    }

    fun defaultPicker(): View = getView(R.id.itemPicker)
}
