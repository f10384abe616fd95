package com.zenterix.me.recycleview

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Rows come from the item factory, each with the ViewHolder that getViewHolder makes; a recycled
 * row keeps its holder and is bound again.
 */
abstract class ListViewAdapter<E, VH : ViewHolder<E>>(private var data: List<E>, private val item: () -> View) :
    BaseAdapter() {

    abstract fun getViewHolder(): VH

    fun updateData(data: List<E>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): E = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: item().also { row ->
            row.tag = getViewHolder().also { it.itemView = row }
        }
        (view.tag as VH).bindItem(getItem(position), position)
        return view
    }
}
