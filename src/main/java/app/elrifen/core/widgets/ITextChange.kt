/*
 * Callback that receives a new text value as a String.
 */
package app.elrifen.core.widgets

interface ITextChange {
    fun onText(text: String)
}
