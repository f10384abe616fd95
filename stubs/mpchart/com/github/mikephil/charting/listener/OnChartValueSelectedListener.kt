// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/** Told when a tap selects a value of a chart, or clears the selection. */
interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)

    fun onNothingSelected()
}
