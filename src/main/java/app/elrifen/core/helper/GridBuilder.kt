/*
 * Sets up a GridView and fills it through GridAdapter. Callers pick a constructor, chain setData,
 * setBindItem and setChoice, and then call build, which copies the current data into a new
 * adapter. reloadData later swaps in a fresh adapter and leaves the columns and spacing unchanged.
 * The default binder shows each item's toString in a base grid cell.
 */
package app.elrifen.core.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.Screen
import app.elrifen.core.widgets.ItemViewBuilder

class GridBuilder<E> {

    lateinit var context : Context
    var grid : GridView
    var screen : Screen? = null
    private var data = listOf<E>()

    constructor(context: Context){
        this.context = context
        this.grid = GridView(context)
    }

    constructor(screen: Screen){
        this.screen = screen
        this.context = screen.context
        this.grid = GridView(screen.context).also {
            screen.addContentView(it)
        }
    }

    constructor(context: Context, grid : GridView){
        this.context = context
        this.grid = grid
    }

    /**
     * This constructor leaves screen null, so intoContainer does nothing for builders made this
     * way.
     */
    constructor(screen: Screen, gridId : Int){
        this.context = screen.context
        this.grid = screen.fv(gridId) as GridView
    }

    /**
     * Set only by build or reloadData, so reading it before either one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GridAdapter<E>
    /**
     * The list is only stored here, and the grid shows it after the next build.
     */
    fun setData (data: List<E>) : GridBuilder<E> {
        this.data = data
        return this
    }

    var bindItem :  IListViewSimple<E> = object : IListViewSimple<E>{
        override fun getItemView(): View {
            return ItemViewBuilder(context).baseGridItem()
        }

        override fun bindItemView(itemView: View, entity: E, pos: Int) {
            itemView.setText(entity.toString())
        }

    }
    fun setBindItem(bind :  IListViewSimple<E>) : GridBuilder<E> {
        bindItem = bind
        return this
    }

    fun intoContainer(containerId : Int) : GridBuilder<E> {
        screen?.let { screen->
            val v = screen.fv(containerId) as ViewGroup
            // The container is cleared first so that the grid becomes its only child.
            v.removeAllViews()
            v.addView(grid)
        }
        return this
    }

    var itemClick : (pos: Int, entity: E)->Unit = { _, _ ->  }

    fun setItemClick(itemClick : (pos: Int, entity: E)->Unit): GridBuilder<E> {
        this.itemClick = itemClick
        return this
    }

    fun setChoice(mode : Int = GridView.CHOICE_MODE_MULTIPLE) : GridBuilder<E> {
        grid.choiceMode = mode
        return this
    }


    fun build(col : Int = 2, space: Int = 20): GridBuilder<E> {
        // The data is copied, so later changes to the passed list, or a later setData, reach the
        // grid only when build or reloadData runs again.
        adapter = GridAdapter(context, data.toMutableList(), bindItem)
        grid.apply {
            setNumColumns(col);
            setHorizontalSpacing(space);
            setVerticalSpacing(space);
            adapter = this@GridBuilder.adapter
        }
        return this
    }

    fun reloadData(data : List<E>) {
        bindItem?.let { bind->
            this.adapter = GridAdapter(context, data.toMutableList(), bind)
            grid.adapter = this.adapter
        }
    }

}
