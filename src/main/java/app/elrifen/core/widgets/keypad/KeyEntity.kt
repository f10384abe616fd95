/*
 * A keypad key: numeric code, label and drawable id, where 0 means no icon; by default the label
 * is the code's digits.
 */
package app.elrifen.core.widgets.keypad

class KeyEntity(var code: Int, val name: String, var icon: Int) {

    constructor(code: Int, name: String) : this(code, name, 0)

    constructor(code: Int) : this(code, code.toString(), 0)

    constructor(code: Int, icon: Int) : this(code, code.toString(), icon)
}
