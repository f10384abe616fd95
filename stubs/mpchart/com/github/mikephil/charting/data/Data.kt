// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
//
// Callers reach some members both as Kotlin properties (`color = c`) and as Java-style calls
// (`setColor(c)`). A Kotlin property's setter and a function of the same JVM name would clash,
// so such a setter takes another JVM name and the function sets the property.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** One value of a chart at position x; grouping bars moves x. */
open class Entry(var x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

/** The entries of one series, with its label (shown in the legend) and how it draws. */
abstract class DataSet<T : Entry>(private val entries: List<T>, val label: String) {
    @set:JvmName("assignColor")
    var color = Color.rgb(66, 165, 245)

    @set:JvmName("assignValueTextColor")
    var valueTextColor = Color.BLACK

    var valueTextSize = 9f

    var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    var isDrawValuesEnabled = true
        private set

    val entryCount: Int
        get() = entries.size

    fun getEntryForIndex(index: Int): T = entries[index]

    fun setColor(color: Int) {
        this.color = color
    }

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)

/** A line series: its line width and point circles are in dp. */
class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label) {
    var lineWidth = 1f
        private set
    var circleRadius = 4f
        private set
    var circleColor = Color.rgb(66, 165, 245)
        private set

    fun setLineWidth(width: Float) {
        lineWidth = width
    }

    fun setCircleRadius(radius: Float) {
        circleRadius = radius
    }

    fun setCircleColor(color: Int) {
        circleColor = color
    }
}

/** All the series a chart shows. */
open class ChartData<T : DataSet<*>>(vararg dataSets: T) {
    val dataSets: List<T> = dataSets.toList()

    internal val entries: List<Entry>
        get() = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
}

class BarData(vararg dataSets: BarDataSet) : ChartData<BarDataSet>(*dataSets) {
    /** The width of one bar, in x units. */
    var barWidth = 0.85f
}

class LineData(vararg dataSets: LineDataSet) : ChartData<LineDataSet>(*dataSets)
