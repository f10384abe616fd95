/*
 * Declares ScreenExt as an empty class with no members.
 */
package app.elrifen.core.ui

class ScreenExt {
}
