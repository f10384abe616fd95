/*
 * Selects how NumberKeypad displays typed digits and whether its decimal key works.
 */
package app.elrifen.core.widgets.keypad

enum class NumPadFormat {
    number,
    phone,
    currency
}
