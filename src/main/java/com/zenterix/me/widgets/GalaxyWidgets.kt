/*
 * Inflates one view, chosen by id, from one of three shared layout files: items, items_ext or
 * items_ext1.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.view.View
import app.elrifen.core.extension.inflateGroup
import com.zenterix.me.R

class GalaxyWidgets(val context: Context) {

    fun itemView(viewId: Int): View {
        return context.inflateGroup(R.layout.items, viewId)
    }

    fun itemViewExt(viewId: Int): View {
        return context.inflateGroup(R.layout.items_ext, viewId)
    }

    fun itemViewExt1(viewId: Int): View {
        return context.inflateGroup(R.layout.items_ext1, viewId)
    }

}
