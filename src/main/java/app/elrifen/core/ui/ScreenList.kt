/*
 * Base screen that shows items of E in a ListView bound to a DataAdapter over a private list.
 * setUpView either creates a ListView and adds it to the content when there is no layout id, or
 * finds the one tagged "collection". setUpListView then binds and styles it, and loadData runs.
 * updateItems replaces the whole list, while addItem appends a single item.
 */
package app.elrifen.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView

import app.elrifen.core.helper.IListViewSimple

abstract class ScreenList<E>() : Screen(), IListViewSimple<E> {

    private lateinit var adapter: DataAdapter<E>

    /**
     * View to display items
     */

    lateinit var listView: ListView

    private val dataList: MutableList<E> = mutableListOf()

    constructor(viewId: Int) : this() {
        this.viewLayoutId = viewId
    }

    abstract fun loadData()

    open fun onCreateContentBody() {
        listView = ListView(context)
    }

    open fun onGetListView(): ListView {
        return listView
    }

    override fun setUpView() {
        onCreateContentBody()
        if (this.viewLayoutId == 0) {
            listView = ListView(context)
            (contentView as ViewGroup).addView(listView)
        } else {
            listView = contentView.findViewWithTag<ListView>("collection")
        }
        setUpListView()
        loadData()
    }

    fun setUpListView() {
        adapter = DataAdapter(context, dataList)
        adapter.bindItem = this
        // onGetListView runs after setUpView has assigned its view, so an override can swap in
        // another ListView before it is configured.
        listView = onGetListView()

        listView.apply {
            divider = ColorDrawable(Color.TRANSPARENT)
            dividerHeight = 15
            adapter = this@ScreenList.adapter
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                view?.let { it.isSelected = !it.isSelected}
                onItemClick(position, dataList[position])

            }
        }
    }

    open fun onItemClick(pos: Int, item: E) {

    }

    fun updateItems(data: List<E>) {
        dataList.clear()
        dataList.addAll(data)
        adapter.notifyDataSetChanged()
    }
    fun addItem(item: E) {
        dataList.add(item)
        adapter.notifyDataSetChanged()
    }


}
