/*
 * Contract to create an item view and fill it per entity.
 */
package app.elrifen.core.helper

import android.view.View

interface IListView<E> {
    fun bindItemView(itemView: View, entity: E, pos: Int)
    fun getItemView() : View
}
