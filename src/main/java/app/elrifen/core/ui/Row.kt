/*
 * Declares Row, a class with one addView method that takes no arguments and returns nothing.
 */
package app.elrifen.core.ui

class Row {
    fun addView() {

    }
}
