package app.elrifen.core.ui

/**
 * Kinds of screen a ScreenEntity describes.
 */
enum class ScreenTypes {
    list
}
