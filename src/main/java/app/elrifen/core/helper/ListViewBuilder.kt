/*
 * Collects items through chained addData calls, then build wraps them in a ListView whose
 * DataAdapter creates and fills each row through an anonymous IListViewSimple object.
 */
package app.elrifen.core.helper

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.DataAdapter

class ListViewBuilder<E>(val context: Context) {
    private var data: MutableList<E> = mutableListOf()

    fun addData(data: List<E>): ListViewBuilder<E> {
        // Appends rather than replaces, so repeated calls concatenate their lists and duplicates
        // are kept.
        this.data.addAll(data)
        return this;
    }

    // each item is shown as its string form in a TextView
    fun build(): View {
        val lv = ListView(context);
        var adapter = DataAdapter(context, data)
        adapter.bindItem = object : IListViewSimple<E> {
            override fun getItemView(): View {
                return TextView(context)
            }

            override fun bindItemView(itemView: View, entity: E, pos: Int) {
                itemView.setText(entity.toString())
            }
        }
        lv.adapter = adapter
        return lv
    }
}
