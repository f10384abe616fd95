/*
 * Holds one shared, mutable app color, a pink parsed from hex.
 */
package app.elrifen.core.draw

import android.graphics.Color

object AppColor {
    var PINK = Color.parseColor("#ff8fab")
}
