/*
 * Adds an Int extension that replaces a color's alpha byte.
 */
@file:JvmName("XDrawableKt")

package app.elrifen.core.draw

import androidx.core.graphics.ColorUtils

fun Int.withOpacity(value: Int): Int {
    return ColorUtils.setAlphaComponent( this , value )
}
