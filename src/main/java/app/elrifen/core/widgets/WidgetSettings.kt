/*
 * Holds process-wide mutable defaults in nested singleton objects: colors, corner radius, button
 * styling and text sizes. Any change is seen by every reader of these fields.
 */
package app.elrifen.core.widgets

import android.graphics.Color

// Default theme for all native widgets
object WidgetSettings {

    var bgColor = Color.BLUE

    var roundedRadius: Float = 10f

    object Button {
        var bgColor = Color.BLUE

        var textColor = Color.WHITE

        var textSize: Float = 16f

        var borderColor = Color.MAGENTA

        var height: Float = 50f
    }

    object TextSize {
        var medium: Float = 20f

        var large: Float = 30f

        /**
         * Declared val, unlike its siblings, so it cannot be reassigned.
         */
        val normal: Float = 14f
    }
}
