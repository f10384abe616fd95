/*
 * Callback for the keypad's control keys: enter and delete.
 */
package app.elrifen.core.widgets.keypad

interface OnKeyControlPress {
    fun onPressKeyEnter()
    fun onPressKeyDelete()
}
