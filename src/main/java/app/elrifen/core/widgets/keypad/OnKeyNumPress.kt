/*
 * Callback receiving each pressed keypad code as a string.
 */
package app.elrifen.core.widgets.keypad

interface OnKeyNumPress {
    fun onPressKey(code: String)
}
