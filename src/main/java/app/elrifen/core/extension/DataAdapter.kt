package app.elrifen.core.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import app.elrifen.core.helper.IListView

class DataAdapter<T>(context: Context, data: List<T>) : ArrayAdapter<T>(context, 0 , data) {

    var bindItem : IListView<T>? = null
    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {

        // Without bindItem an empty View is returned; convertView is never reused, so each call
        // builds a new row.
        var view = View(context)
        bindItem?.let {
            view = it.getItemView()
            val item = getItem(pos)
            it.bindItemView(view, item!!, pos)
        }
        return view
    }
}
