/*
 * Configures a ListView and attaches a DataAdapter filled from a copy of the data. Each
 * constructor supplies or creates the list view. The setters only record settings, except divider,
 * which also applies at once. build applies them all: it adds a default toString text row when no
 * binder was set, then the click listener, divider, empty view and adapter. Finally it adds the
 * list to the recorded container, if any. Only the Screen-only constructor keeps the screen, which
 * intoContainer with an id needs.
 */
package app.elrifen.core.helper

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.DataAdapter
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.Widgets

class ListBuilder<E> {
    private var lv: ListView? = null
    private var screen : Screen? = null
    var data = listOf<E>()
    private var holderView : ViewGroup? = null
    private var itemBind: IListViewSimple<E>? = null
    private var itemClick: IItemClick<E>? = null
    private var emptyView: View? = null
    private var dividerSpace = 10
    private var dividerColor = 0

    constructor(screen : Screen){
        this.screen = screen
        // Reuses a view tagged "lv" in the screen's content; otherwise the new ListView stays
        // unattached until a container is set.
        this.lv = screen.contentView.findViewWithTag("lv")
        if(lv == null){
            this.lv = ListView(screen.context)
        }
    }

    constructor(screen : Screen, listViewId : Int){
        // The result is null if the id is missing, and then build returns without doing anything.
        this.lv = screen.fv(listViewId) as ListView?
    }

    constructor(screen : Screen, holderView : ViewGroup){
        this.lv = ListView(screen.context)
        // The list is attached here and the parameter is not stored, so build does not add it
        // again.
        holderView.addView(lv)
    }

    constructor(screen : Screen, listView : ListView){
        this.lv = listView
    }

    constructor(context : Context, listView : ListView){
        this.lv = listView
    }

    constructor(listView : ListView){
        this.lv = listView
    }

    constructor(container : ViewGroup){
        this.lv = ListView(container.context)
        container.addView(lv)
    }

    fun setData(data : List<E>) : ListBuilder<E> {
        this.data = data
        return this
    }

    fun intoContainer(holderView : ViewGroup): ListBuilder<E> {
        this.holderView = holderView
        return this
    }

    fun intoContainer(holderViewId : Int): ListBuilder<E> {
        // Without a stored screen, this call changes nothing.
        this.screen?.let { screen->
            this.holderView = screen.fv(holderViewId) as ViewGroup
        }
        return this
    }

    fun divider(space : Int=10, color : Int=0): ListBuilder<E> {
        this.lv?.divider = ColorDrawable(color)
        this.lv?.dividerHeight = space
        dividerSpace = space
        dividerColor = color
        return this
    }

    fun bindItem(bind: IListViewSimple<E>): ListBuilder<E> {
        this.itemBind = bind
        return this
    }

    fun itemClick(itemClick : IItemClick<E>): ListBuilder<E> {
        this.itemClick = itemClick
        return this
    }

    fun setChoice(mode : Int, drawable: Drawable = ColorDrawable(0)) : ListBuilder<E>{
        lv?.selector = drawable
        lv?.choiceMode = mode
        return this
    }

    fun emptyView(v : View) : ListBuilder<E> {
        this.emptyView = v
        return this
    }

    lateinit var adapter : DataAdapter<E>
    fun build(): ListBuilder<E> {
        // With no list view, every recorded setting is dropped.
        if(lv == null) return this
        val listView = lv as ListView
        if(itemBind == null){
            itemBind = object : IListViewSimple<E>{
                override fun getItemView(): View {
                    return Widgets(listView.context).textLarge("").apply { paddingAll(10) }
                }

                override fun bindItemView(itemView: View, entity: E, pos: Int) {
                    itemView.setText(entity.toString())
                }

            }
        }
        itemClick?.let { clickListener->
            listView.setOnItemClickListener { parent, view, position, id ->
                clickListener.iTemClick(view, adapter.getItem(position), position)
            }
        }
        listView.apply {
            // Reapplied from the stored values, which default to a height of 10 pixels and color
            // 0.
            divider = ColorDrawable(dividerColor)
            dividerHeight = dividerSpace
            this@ListBuilder.emptyView?.let { this.emptyView = it }
            adapter = DataAdapter(context, data.toMutableList()).also {
                this@ListBuilder.adapter = it;
                it.bindItem = itemBind
            }
        }
        // addView throws if the list already has a parent, so set a container only when the list
        // is unattached.
        holderView?.addView(listView)
        return this
    }
}
