/*
 * Pairs a color with an alpha on the 0–255 scale, which defaults to 100, and returns the color
 * with that alpha put in place of its own.
 */
package app.elrifen.core.draw

import android.graphics.Color
import androidx.core.graphics.ColorUtils

class XColor{
    var color = Color.WHITE
    var alpha: Int = 100

    constructor()

    @JvmOverloads
    constructor( COLOR : Int, ALPHA: Int = 100 ) {
        color = COLOR
        alpha = ALPHA
    }

    fun alpha(alpha: Int): Int { return ColorUtils.setAlphaComponent(color, alpha) }

    fun color(): Int {
        return alpha(alpha)
    }

}
