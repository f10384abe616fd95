/*
 * Callback that receives the entity chosen in a picker.
 */
package app.elrifen.core.widgets

interface IPicker<E> {
    fun onPick(entity: E)
}
