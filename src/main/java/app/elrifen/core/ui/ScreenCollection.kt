/*
 * Base screen that shows items of E in either a GridView or a ListView, backed by a DataAdapter
 * over the shared dataList. setUpView keeps the order that matters: setItemDisplayLayout runs
 * first so subclasses can adjust settings such as columnCount, then the view is built or found,
 * configured and bound, and loadData runs last. Items come back through updateItems or reloadData,
 * and taps go to onItemClick.
 */
package app.elrifen.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListView

import app.elrifen.core.draw.XDrawable
import app.elrifen.core.helper.IListViewSimple

abstract class ScreenCollection<E>() : Screen(), IListViewSimple<E> {

    lateinit var adapter: DataAdapter<E>
    var collectionView: AbsListView? = null
    var dataList: MutableList<E> = mutableListOf()

    constructor(viewId: Int) : this() {
        this.viewLayoutId = viewId
    }

    open fun setItemDisplayLayout() {}

    var isGrid: Boolean = true

    var horizonSpacing = 30
    var verticalSpacing = 20

    /**
     * After setup, a change also updates a live GridView; before setup it decides which view is
     * built, since 1 gives a ListView.
     */
    var columnCount = 2
        set(value) {
            field = value
            if (collectionView is GridView) {
                (collectionView as GridView).numColumns = field
            }
        }

    override fun setUpView() {
        setItemDisplayLayout()
        if (this.viewLayoutId == 0) {
            if (columnCount == 1) {
                collectionView = ListView(context)
            } else {
                collectionView = GridView(context)
            }
            collectionView?.let {
                addContentView(it)
            }
        } else {
            // With a custom layout, the view tagged "collection" is used, so that layout must hold
            // an AbsListView with that tag.
            collectionView = contentView.findViewWithTag<AbsListView>("collection")
        }
        setUpCollectionView()
        loadData()
    }

    fun setSingleChoiceMode() {
        collectionView?.apply {
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
        }
        collectionView?.apply {
            selector = XDrawable.makeSelector(Color.CYAN)
        }
    }

    fun setUpCollectionView() {

        if (collectionView is GridView) {
            (collectionView as GridView).numColumns = columnCount
            (collectionView as GridView).horizontalSpacing = horizonSpacing
            (collectionView as GridView).verticalSpacing = verticalSpacing
        } else {
            (collectionView as ListView).divider = ColorDrawable(Color.TRANSPARENT)
            (collectionView as ListView).dividerHeight = 10
            (collectionView as ListView).choiceMode = AbsListView.CHOICE_MODE_SINGLE
            (collectionView as ListView).selector = XDrawable.makeSelector(Color.CYAN)
        }

        // The adapter works on dataList itself, so later edits to the list show up after
        // notifyDataSetChanged; bindItem makes this screen the item binder.
        adapter = DataAdapter(context, dataList)
        adapter.bindItem = this

        val padding = 20

        collectionView?.let {
            it.setPadding(padding, padding, padding, padding)
            it.adapter = adapter
            it.onItemClickListener =  AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemClick(position, dataList[position])
            }
        }
    }

    open fun onItemClick(pos: Int, item: E) {
        // Null items are never passed on, and if picker is null the tap does nothing.
        if (item != null) {
            picker?.onPick(item)
        }
    }

    fun updateItems(data: List<E>) {
        // Appends rather than replaces: with [a, b] held, updateItems([c]) gives [a, b, c].
        dataList.addAll(data)
        adapter.notifyDataSetChanged()
    }

    fun reloadData(data: List<E>) {
        // Clearing first turns the append into a replace, so reloadData([c]) turns [a, b] into
        // [c].
        dataList.clear()
        updateItems(data)
    }

    abstract fun loadData()
}
