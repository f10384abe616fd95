/*
 * Base ArrayAdapter that inflates rows from the layout a subclass returns through itemLayoutId.
 * getView inflates a new row only when no recycled convertView is supplied, and it stores a
 * ViewHolder in that row's tag. A recycled row has its holder cast back from the tag, so every
 * convertView passed in must have come from this adapter.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

abstract class DataListAdapter<E>(context: Context, items: MutableList<E>) :
    ArrayAdapter<E>(context, 0, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vh: ViewHolder<E>
        val v = if (convertView == null) {
            LayoutInflater.from(context).inflate(itemLayoutId(), parent, false).apply {
                vh = ViewHolder()
                tag = vh
            }
        } else {
            vh = convertView.tag as ViewHolder<E>
            convertView
        }
        val item = getItem(position)

        return v!!
    }

    abstract fun itemLayoutId(): Int

    abstract fun viewHolder(): Int

    fun bind(item: E) {}
}
