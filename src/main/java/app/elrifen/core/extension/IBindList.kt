package app.elrifen.core.extension

import app.elrifen.core.helper.IBindItem

interface IBindList<E> : IBindItem<E> {

    /**
     * Returns a MutableList, so callers can add or remove items.
     */
    fun getData(): MutableList<E>

}
