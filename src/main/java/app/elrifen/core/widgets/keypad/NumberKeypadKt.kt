/*
 * Orientation checks for any View, read from its current configuration; both are false when
 * orientation is undefined.
 */
@file:JvmName("NumberKeypadKt")

package app.elrifen.core.widgets.keypad

import android.content.res.Configuration
import android.view.View

val View.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

val View.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
