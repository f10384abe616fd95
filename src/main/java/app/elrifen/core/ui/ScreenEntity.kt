/*
 * Holds one screen's name, header, type, service address, next screen and data.
 */
package app.elrifen.core.ui

class ScreenEntity<E> {
    var name: String = ""
    var headerText: String = ""
    var screenType: ScreenTypes = ScreenTypes.list
    var serviceUrl: String = ""
    var nextScreen: String = ""
    var data: E? = null
}
