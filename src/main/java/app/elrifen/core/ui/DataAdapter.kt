/*
 * List adapter that hands view creation and binding to an IListViewSimple callback while
 * ArrayAdapter keeps the item list.
 */
package app.elrifen.core.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import app.elrifen.core.helper.IListViewSimple

class DataAdapter<T> : ArrayAdapter<T> {
    var bindItem: IListViewSimple<T>? = null

    /**
     * Resource id 0 is passed because getView never inflates a layout itself.
     */
    constructor(context: Context, data: List<T>) : super(context, 0, data)

    /**
     * Recycled convertView is reused; only a null one gets a fresh view from getItemView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemRender = bindItem
        if (itemRender != null) {
            var itemView = convertView
            if (itemView == null) {
                itemView = itemRender.getItemView()
            }

            val data = getItem(position)
            itemRender.bindItemView(itemView!!, data!!, position)
            return itemView
        }
        // Without bindItem set, each row is an empty plain View.
        return View(context)
    }

    /**
     * Replaces all items, then tells the list to redraw.
     */
    fun refresh(data: List<T>) {
        clear()
        addAll(data)
        notifyDataSetChanged()
    }
}
