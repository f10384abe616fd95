/*
 * Callback reporting the position and view of a newly selected item.
 */
package app.elrifen.core.widgets

import android.view.View

interface OnSelectViewChanged {
    fun onChangeView(pos: Int, v: View)
}
