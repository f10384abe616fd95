/*
 * Holds shared colors, parsed from hex strings when the object is first used.
 */
package com.zenterix.me.ui

import android.graphics.Color

object AppColors {
    val gray = Color.parseColor("#fdfdfd")
}
