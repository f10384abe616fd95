/*
 * Base screen that shows items of E in a two-column GridView bound to a DataAdapter over a private
 * list. setUpView creates the content body, takes the grid from onGetGridView, binds and styles
 * it, sends taps to onItemClick and then calls loadData. updateListView appends items and
 * refreshes the grid.
 */
package app.elrifen.core.ui

import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.GridView

import app.elrifen.core.helper.IListViewSimple

abstract class ScreenGrid<E>() : Screen(), IListViewSimple<E> {

    private lateinit var adapter: DataAdapter<E>


    /**
     * View to display items
     */

    lateinit var gridView: GridView

    private val dataList: MutableList<E> = mutableListOf()

    constructor(viewId: Int) : this() {
        this.viewLayoutId = viewId
    }


    open fun loadData() {}

    /**
     * If an override never sets gridView, onGetGridView must be overridden to supply one, or the
     * lateinit read fails.
     */
    open fun onCreateContentBody() {
        gridView = GridView(context)
        (contentView as ViewGroup).addView(gridView)
    }

    open fun onGetGridView(): GridView {
        return gridView
    }

    override fun setUpView() {
        onCreateContentBody()
        gridView = onGetGridView()
        adapter = DataAdapter(context, dataList)
        adapter.bindItem = this
        gridView.apply {
            adapter = this@ScreenGrid.adapter
            numColumns = 2
            horizontalSpacing = 30
            verticalSpacing = 20
        }

        val padding = 20
        gridView.setPadding(padding, padding, padding, padding)
        gridView.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
        // A tap marks the tapped cell as selected, then reports the position and its dataList
        // item.
        gridView.onItemClickListener =  AdapterView.OnItemClickListener { parent, view, position, id ->
            view.isSelected = true
            onItemClick(position, dataList[position])
        }
        loadData()
    }

    open fun onItemClick(pos: Int, item: E) {
    }

    fun updateListView (data: List<E>) {
        dataList.addAll(data)
        adapter.notifyDataSetChanged()
    }

}
