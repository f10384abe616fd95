/*
 * Extension functions that arrange a LinearLayout's children: equal weights in either direction,
 * dp-sized rows, dividers, and filling the layout from an IBindList that supplies the data,
 * creates one view per item and binds it. The list builders remove all children before adding, so
 * calling them again replaces the rows instead of appending. singleChoiceItems keeps the selected
 * row in one variable shared by every row's click listener.
 */
@file:JvmName("ExtLinearLayoutKt")

package app.elrifen.core.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

fun LinearLayout.fullWeight() {
    for(i in 0 until childCount){
        getChildAt(0).layoutParams?.let {
            // Width 0 with weight 1 gives every child an equal share of the horizontal space; the
            // height is copied from the first child's params.
            val newlp = LinearLayout.LayoutParams(0  , it.height, 1f)
            getChildAt(i).layoutParams = newlp
        }
    }
}


fun LinearLayout.fullWeightHeight() {
    for(i in 0 until childCount){
        getChildAt(0).layoutParams?.let {
            val newlp = LinearLayout.LayoutParams(it.width  , 0, 1f)

            getChildAt(i).layoutParams = newlp
        }
    }
}

/**
 * set items for (E) and auto view with IBindList
 */
fun <E> LinearLayout.setItems( bind: IBindList<E>)   {

    val data = bind.getData()
    // Both branches remove all children; with an empty list the layout is simply left empty.
    if (data.isEmpty()) return this.removeAllViews()
    else this.removeAllViews()
    for (item in data) {
        val itemView = bind.onGetItemView()
        addView(itemView)
        // Each listener captures its own item, so a tap reports that row's data.
        itemView.setOnClickListener { bind.onClick(item) }
        bind.bind(itemView,item)
    }

}

/**
 * set items for (E) and auto view with IBindList
 */
fun <E> LinearLayout.singleChoiceItems( bind: IBindList<E>,  currentIndex : Int = 0)   {

    val data = bind.getData()
    if (data.isEmpty()) return this.removeAllViews()
    else this.removeAllViews()
    for (item in data) {
        val itemView = bind.onGetItemView()
        addView(itemView)
        bind.bind(itemView,item)
    }

    if (this.childCount == 0)
    return

    // current is captured by every listener below, so a tap deselects the previously tapped row,
    // selects the new one and moves current to it.
    var current = getChildAt(currentIndex)
    // The range includes childCount; getChildAt returns null for that index, and the null check
    // skips it.
    for (a in 0..childCount) {
        val v = getChildAt(a)
        if (v != null) {
           if (a == currentIndex)  v.isSelected = true
            v.setOnClickListener { view ->
                current.isSelected = false
                view.isSelected = true
                current = view
                // data[a] matches the tapped row because rows were added in data order, so the
                // child index equals the item index.
                bind.onClick(data[a])
            }

        }
    }



}

/**
 * get dp to px
 */
fun View.dpToPx(dp: Float): Float {

    val displayMetrics = this.context.resources.displayMetrics
    // Example: 8 dp at density 2.75 gives 22 px.
    return dp * displayMetrics.density
}



fun LinearLayout.fullWidth()  {
    for(i in 0 until childCount){
        getChildAt(0).layoutParams?.let {
            val newlp = LinearLayout.LayoutParams(0, it.height, 1f)
            getChildAt(i).layoutParams = newlp
        }
    }
}


fun LinearLayout.layoutItem(layoutAt : (index: Int , View) -> Unit)   {

        for (i in 0 until childCount){
            layoutAt(i, getChildAt(i))
        }
}


fun LinearLayout.fullWidth( height: Int)  {

    // One LayoutParams object is shared by all children: full width, the height converted from dp,
    // and weight 1.
    var lp =  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(height.toFloat()).toInt(), 1f)

    for(i in 0 until childCount){
       getChildAt(i).layoutParams = lp
    }
}

fun LinearLayout.divider( size : Int = 5 , clr : Int  = Color.TRANSPARENT , display: Int = LinearLayout.SHOW_DIVIDER_MIDDLE) {

    val shape =  GradientDrawable()
    shape.apply {

        setColor(clr) // this line give the color for divider

        // The same pixel size is used as both the width and the height, so it sets the divider's
        // thickness in either orientation.
        setSize(size, size) // width and height of the divider
        // Inside apply, this is the shape, while dividerDrawable and showDividers resolve to the
        // LinearLayout, so the shape becomes the layout's divider.
        dividerDrawable = this
        showDividers = display
    }
}

fun <E> LinearLayout.buildList(bind: IBindList<E>)  {

    // This works like setItems, but the rows get no click listener.
    this.removeAllViews()
    val list = bind.getData()
    for (it in list){
        val item = bind.onGetItemView()
        addView(item)
        bind.bind(item , it)
    }
}
