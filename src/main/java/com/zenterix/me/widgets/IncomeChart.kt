/*
 * Fills the line chart in view_chart with five fixed sample points and styles it. The blue line
 * has red point markers, a bottom x-axis without grid lines, and a left y-axis with grid lines. It
 * animates along x when the widget finishes inflating.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class IncomeChart : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_chart
    }

    var cols: Int = 7 // Number of columns
    var rows: Int = 5 // Number of rows
    var paint: Paint = Paint(Color.BLUE)
    var rectCell: RectF = RectF()
    var rectBound: Rect = Rect()
    var grid: MutableList<RectF> = mutableListOf()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Find the chart view
        val lineChart = findViewById<LineChart>(R.id.idBarChart)

        // Create data for the chart
        val entries: MutableList<Entry> = ArrayList()
        // Each point has y = 2x + 2, so the line rises evenly from 2 at x = 0 to 10 at x = 4.
        entries.add(Entry(0f, 2f))
        entries.add(Entry(1f, 4f))
        entries.add(Entry(2f, 6f))
        entries.add(Entry(3f, 8f))
        entries.add(Entry(4f, 10f))

        // Create a dataset and give it a label
        val dataSet = LineDataSet(entries, "Sample Data")
        dataSet.setColor(Color.BLUE)
        dataSet.setValueTextColor(Color.BLACK)
        dataSet.setLineWidth(2f)
        dataSet.setCircleRadius(4f)
        dataSet.setCircleColor(Color.RED)

        // Create a LineData object and set it to the chart
        val lineData = LineData(dataSet)
        // The data must be set before the chart can draw or animate anything.
        lineChart.setData(lineData)

        // Customize the chart
        lineChart.getDescription().setTextColor(Color.DKGRAY)
        // This text is shown only when the chart holds no data, which cannot happen here because
        // data was set just above.
        lineChart.setNoDataText("No data available")
        // Animates the line in from left to right over 1000 milliseconds.
        lineChart.animateX(1000)

        // Customize the X axis
        val xAxis: XAxis = lineChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        xAxis.setDrawGridLines(false)

        // Customize the Y axis
        val yAxis: YAxis = lineChart.axisLeft
        yAxis.setTextColor(Color.BLACK)
        yAxis.setDrawGridLines(true)
        // With the right axis off, y-values are labelled on the left side only.
        lineChart.getAxisRight().setEnabled(false)
    }
}
