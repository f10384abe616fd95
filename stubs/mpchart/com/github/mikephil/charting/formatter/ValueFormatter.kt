// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat
import kotlin.math.roundToInt

/** Turns a value (a bar's height, an axis position) into the text drawn for it. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = DecimalFormat("#,##0.##").format(value)
}

/** Names the axis positions 0, 1, 2 ... by the labels at those indexes; other positions get "". */
class IndexAxisValueFormatter(labels: Collection<String?>) : ValueFormatter() {
    private val labels = labels.toList()

    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.roundToInt()) ?: ""
}
