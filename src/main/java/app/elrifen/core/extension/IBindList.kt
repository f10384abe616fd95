/*
 * Adds getData, returning a List of E, to IBindItem.
 */
package app.elrifen.core.extension

import app.elrifen.core.helper.IBindItem

interface IBindList<E> : IBindItem<E> {

    fun getData(): List<E>

}
