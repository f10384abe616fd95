/*
 * Row factory and binder used by GridAdapter, GridBuilder and ListBuilder.
 */
package app.elrifen.core.helper

import android.view.View

interface IListViewSimple<E> {
    fun getItemView(): View
    fun bindItemView(itemView: View, entity: E, pos: Int)
}
