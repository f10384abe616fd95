/*
 * Builds a one-element list holding an empty ScreenEntity and discards it.
 */
@file:JvmName("ScreenEntityKt")

package app.elrifen.core.ui

fun getFeature() {
    listOf(
        ScreenEntity<String>()
    )

}
