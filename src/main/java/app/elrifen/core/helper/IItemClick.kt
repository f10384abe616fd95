/*
 * Callback that ListBuilder invokes with the clicked row view, entity and position.
 */
package app.elrifen.core.helper

import android.view.View

interface IItemClick<E> {
    fun iTemClick(itemView: View, entity: E, pos: Int)
}
