/*
 * A generic holder whose bindItem accepts an item and does nothing.
 */
package com.zenterix.appointment.widgets

class ViewHolder<E> {
    fun bindItem(item: E) {}
}
