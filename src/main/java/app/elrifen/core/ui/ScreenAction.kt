/*
 * Wraps a named, runnable action for screen menus and lists. Each constructor fills the name, the
 * index or the doit callback, and toString returns the name so adapters can show it as the label.
 */
package app.elrifen.core.ui

class ScreenAction {

    var name = ""
    var id = ""
    var doit: () -> Unit
    var actionIndex: Int = 0

    /**
     * doit shows target through screen and, when popCurrentScreen is true, pops the current screen
     * afterwards.
     */
    constructor(screen: Screen, target: Screen, popCurrentScreen: Boolean = false) {
        doit = {
            screen.showScreen(target)
            if (popCurrentScreen) {
                screen.pop()
            }

        }
    }

    constructor(screen: Screen, doit: () -> Unit) {
        this.doit = doit
    }

    constructor(name: String) {
        this.name = name
        doit = { }
    }

    constructor(name: String, index: Int) {
        this.name = name
        this.actionIndex = index
        doit = { }
    }

    constructor(name: String, icon: Int = 0,  doit: () -> Unit) {
        this.name = name
        this.doit = doit
    }

    constructor(name: String, screenClazz: Class<*>) {
        this.name = name
        doit = { }
    }

    override fun toString(): String {
        return this.name
    }
}
