/*
 * Builds grid cells through an IListViewSimple. A new cell is created only when no recycled view
 * is offered, and every cell is rebound on each getView call.
 */
package app.elrifen.core.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class GridAdapter<T>(context: Context, data: MutableList<T>, var bindItem : IListViewSimple<T>):
    ArrayAdapter<T>(context, 0, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: bindItem.getItemView().also {
            it.tag = it
        }
        bind(itemView, position)
        return  itemView
    }

    fun bind(itemView : View, position : Int){
        // Throws if the item at this position is null.
        val item = getItem(position)!!
        bindItem.bindItemView(itemView, item , position)
    }
}
