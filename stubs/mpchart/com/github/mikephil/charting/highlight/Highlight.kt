// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
package com.github.mikephil.charting.highlight

/** The selected value: its x and y, and the index of the data set that holds it. */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
