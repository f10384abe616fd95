// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
//
// Callers reach some members both as Kotlin properties (`textColor = c`) and as Java-style calls
// (`setTextColor(c)`). A Kotlin property's setter and a function of the same JVM name would clash,
// so such a setter takes another JVM name and the function sets the property.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** What every part of a chart has: whether it shows, and its text colour and size (in dp). */
abstract class ComponentBase {
    @set:JvmName("assignEnabled")
    var isEnabled = true

    @set:JvmName("assignTextColor")
    var textColor = Color.BLACK

    var textSize = 10f

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setTextColor(color: Int) {
        textColor = color
    }
}

/** The chart's description. */
class Description : ComponentBase()

/** An axis: an optional fixed range, the formatter of its labels and its grid lines. */
abstract class AxisBase : ComponentBase() {
    internal var minimum: Float? = null
    internal var maximum: Float? = null

    var axisMinimum: Float
        get() = minimum ?: 0f
        set(value) {
            minimum = value
        }

    var axisMaximum: Float
        get() = maximum ?: 0f
        set(value) {
            maximum = value
        }

    var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}

/** The x axis; its labels sit below the plot, one every granularity, or centred between two. */
class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    @set:JvmName("assignPosition")
    var position = XAxisPosition.BOTTOM

    var granularity = 1f

    var isCenterAxisLabels = false

    fun setPosition(position: XAxisPosition) {
        this.position = position
    }
}

/** A y axis: the left one labels the values; the right one repeats them when enabled. */
class YAxis : AxisBase()
