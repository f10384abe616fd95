/*
 * Base holder that keeps an item view; subclasses override bindItem, whose position defaults to
 * zero.
 */
package com.zenterix.me.recycleview

import android.view.View

open class ViewHolder<E> {

    lateinit var itemView: View
    constructor()

    constructor(itemView: View) {
        this.itemView = itemView
    }


    open fun bindItem(item: E, position: Int=0) {
    }

}
