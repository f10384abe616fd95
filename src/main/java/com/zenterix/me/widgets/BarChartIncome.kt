/*
 * Shows a grouped bar chart of two series per period, sales and non-cash tips, inside a widget
 * inflated from a chart layout. After inflation the chart is set up once, and a Week/Month
 * selector is wired so that each choice goes to the picker and is kept in description. Callers
 * then pass rows to updateChartData, which turns each row into one pair of bars and one axis
 * label, or draws fixed sample bars when the type is 0. A separate loading call adds or removes an
 * overlay view on top of the chart.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.elrifen.core.extension.ISOtoDate
import app.elrifen.core.extension.ISOtodayOfweek
import app.elrifen.core.extension.IBindList
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import app.elrifen.core.extension.singleChoiceItems
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R
import com.zenterix.me.data.response.ChartEntity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.min

class BarChartIncome : BaseWidget {

    var barChart: BarChart? = null
    val maxValue: Float = 8f
    /**
     * Last label chosen in the Week/Month selector; it starts as Week and only the selector's
     * click handler writes it.
     */
    var description: String = "Week"
    /**
     * Rows from the last updateChartData call whose type was not 0; the type 0 branch returns
     * before this is assigned.
     */
    var chartData: List<ChartEntity> = listOf()


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun getLayoutId(): Int = R.layout.view_chart

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Looked up after super.onFinishInflate so the chart from the layout exists; every later
        // use goes through ?. so nothing runs on the chart if this lookup gave null.
        barChart = findViewById(R.id.idBarChart)

        // Set description and axis properties
        barChart?.apply {
            // Inside apply, description resolves to the chart's own Description object, not the
            // widget's description string field.
            description.isEnabled = false
            axisRight.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            isDoubleTapToZoomEnabled = false
        }

        findViewById<LinearLayout>(R.id.viewQuery).singleChoiceItems(object :
            IBindList<String> {
            override fun getData(): List<String> = listOf("Week", "Month")

            override fun onGetItemView(): View {
                return GalaxyWidgets(context).itemView(R.id.itemChartSumary)
            }

            override fun bind(itemView: View, entity: String) {
                itemView.setText(entity)
            }

            // Here description is the widget field, because the anonymous binder has no member of
            // that name; the picker is notified before the field changes.
            override fun onClick(entity: String) {
                picker?.onPick(entity)
                description = entity
            }
        })
    }

    /**
     * type 0 draws fixed sample bars and ignores dataChart; type 7 labels each bar pair with the
     * weekday of its businessDate; any other type labels it with the week's start and end dates
     * joined by a dash.
     */
    fun updateChartData(dataChart: List<ChartEntity>, type: Int) {
        if (type == 0) {
            setupGroupedBarChart4()
            return
        }

        val textSizeValue = 9f
        chartData = dataChart
        // Row i becomes x = i in both series, so the sales and tip for one row share an index
        // until groupBars spreads them side by side.
        val entries1 = dataChart.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value.saleAmount.toFloat())
        }
        val entries2 = dataChart.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value.nonCashTipAmount.toFloat())
        }
        val labels = dataChart.map { item ->
            if (type == 7) {
                item.businessDate?.ISOtodayOfweek()
            } else {
                val startDate = item.weekStartDate
                    ?.ISOtoDate()?.date
                val endDate = item.weekEndDate?.ISOtoDate()?.date
                "$startDate - $endDate".trim()
            }
        }


        val dataSet1 = BarDataSet(entries1, "Sales").apply {
            valueTextColor = Color.BLACK
            color = resources.getColor(R.color.text_color)
            // Sales values are shown through toCurrency, while tips use the fixed dollar format
            // below; neither appears unless value drawing is switched on.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toDouble().toCurrency()
                }
            }
            valueTextSize = textSizeValue
        }

        // Create DataSet 2
        val dataSet2 = BarDataSet(entries2, "Tip").apply {
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return String.format("$%.2f", value) // Display with 2 decimal places
                }
            }
            valueTextSize = textSizeValue // Set the size of the text
        }
        // Disable showing values (labels) on bars
        dataSet1.setDrawValues(false) // Disable value display for dataSet1
        dataSet2.setDrawValues(false) // Disable value display for dataSet2


        // Setup BarData
        val barData = BarData(dataSet1, dataSet2)

        // These sizes make one group span exactly one x unit: 2 bars × (0.3 + 0) + 0.4 = 1.0.
        // After groupBars starts at 0, group i covers i to i+1, which matches the axis range 0 to
        // labels.size.
        val barWidth = 0.3f
        val barSpace = 0f
        val groupSpace = 0.4f

        barData.barWidth = barWidth

        // Tapping any bar turns on value labels for the first data set only, the sales series;
        // clearing the selection hides them again. Each call replaces the previous listener.
        barChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                log("select bar: ${e?.y}")
                barChart?.data?.dataSets?.get(0)?.setDrawValues(true)
            }

            override fun onNothingSelected() {
                barChart?.data?.dataSets?.get(0)?.setDrawValues(false)
            }

        })

        // Set the data to the BarChart
        barChart?.apply {
            xAxis?.apply {
                axisMinimum = 0f // Start axis from the first group
                // With 3 rows the axis runs from 0 to 3, the exact width of three one-unit groups.
                axisMaximum = labels.size.toFloat() // Axis maximum based on bar positions
                valueFormatter = IndexAxisValueFormatter(labels)
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                textColor = Color.BLACK
                granularity = 1f
                isCenterAxisLabels = true // Center the labels on the groups
            }

            // The data must be set before the groupBars call below, which lays out the bars of the
            // chart's current data starting at x = 0.
            data = barData
            isFitBars = true // Ensures bars fit within the bounds of the chart
            // No entries: keep the axis starting at zero
            val minYLeft = entries1.minByOrNull { it.y }?.y ?: 0f
            // Only the sales series is checked. For example, a sales minimum of -20 sets the floor
            // to -20, while any minimum of 0 or more leaves it at 0.
            axisLeft.axisMinimum = if (minYLeft >= 0) 0f else minYLeft

            // Group bars to add spaces properly
            groupBars(0f, groupSpace, barSpace)
            // notifyDataSetChanged recomputes the chart's ranges from the new data; postInvalidate
            // afterward schedules a redraw on the UI thread.
            notifyDataSetChanged()
        }
        barChart?.postInvalidate()
    }

    /**
     * Draws seven days of fixed sample values for two products, with the same one-unit group sizes
     * as updateChartData; groupBars positions the groups from x = 0, whatever x values the entries
     * were given.
     */
    private fun setupGroupedBarChart() {
        val barWidth = 0.3f
        val barSpace = 0f
        val groupSpace = 0.4f
        // Example data
        val labels = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        val groupCount = labels.size

        val values1 = listOf(
            BarEntry(1f, 40f),
            BarEntry(2f, 50f),
            BarEntry(3f, 30f),
            BarEntry(4f, 60f),
            BarEntry(5f, 45f),
            BarEntry(6f, 35f),
            BarEntry(7f, 55f)
        )

        val values2 = listOf(
            BarEntry(1f, 30f),
            BarEntry(2f, 45f),
            BarEntry(3f, 25f),
            BarEntry(4f, 50f),
            BarEntry(5f, 40f),
            BarEntry(6f, 70f),
            BarEntry(7f, 50f)
        )

        // Create DataSets
        val dataSet1 = BarDataSet(values1, "Product A").apply {
            color = Color.BLUE
        }
        val dataSet2 = BarDataSet(values2, "Product B").apply {
            color = Color.RED
        }

        // Setup BarData
        val barData = BarData(dataSet1, dataSet2)
        barData.barWidth = barWidth
        barChart?.data = barData
        // Group bars with spaces
        barChart?.groupBars(0f, groupSpace, barSpace)
        // minBy throws on an empty list; both lists here are fixed with seven entries each.
        val minLeft = values1.minBy { it.y }.y
        val minRight = values2.minBy { it.y }.y
        val minY = min(minLeft, minRight)
        // Customize X-axis
        barChart?.xAxis?.apply {
            valueFormatter = IndexAxisValueFormatter(labels)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            isCenterAxisLabels = true
            axisMinimum = 0f
            axisMaximum = labels.size.toFloat()
        }

        barChart?.axisLeft?.apply {
            // The left axis starts at zero unless a value is negative.
            axisMinimum = if (minY >= 0) 0f else minY
        }

        // Disable description
        barChart?.description?.isEnabled = false

        // Refresh chart
        barChart?.invalidate()
    }

    /**
     * Sample chart drawn when updateChartData gets type 0: four labelled groups of two fixed bars
     * each, with the x axis from 0 to 4. The smallest value is 35, so the left axis floor stays at
     * 0.
     */
    private fun setupGroupedBarChart4() {
        val barWidth = 0.3f
        val barSpace = 0f
        val groupSpace = 0.4f
        // Example data
        val labels = listOf("Mon", "Tue", "Wed", "Thu")
        val groupCount = labels.size

        val values1 = listOf(
            BarEntry(4f, 60f),
            BarEntry(5f, 45f),
            BarEntry(6f, 35f),
            BarEntry(7f, 55f)
        )

        val values2 = listOf(
            BarEntry(4f, 50f),
            BarEntry(5f, 40f),
            BarEntry(6f, 70f),
            BarEntry(7f, 50f)
        )

        // Create DataSets
        val dataSet1 = BarDataSet(values1, "Product A").apply {
            color = Color.BLUE
        }
        val dataSet2 = BarDataSet(values2, "Product B").apply {
            color = Color.RED
        }

        // Setup BarData
        val barData = BarData(dataSet1, dataSet2)

        barData.barWidth = barWidth
        barChart?.data = barData
        // Group bars with spaces
        barChart?.groupBars(0f, groupSpace, barSpace)

        val minLeft = values1.minBy { it.y }.y
        val minRight = values2.minBy { it.y }.y
        // The axis starts at zero unless a value is negative.
        val minY = min(minLeft, minRight)

        // Customize X-axis
        barChart?.xAxis?.apply {
            valueFormatter = IndexAxisValueFormatter(labels)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            isCenterAxisLabels = true
            axisMinimum = 0f
            axisMaximum = labels.size.toFloat()
        }

        barChart?.axisLeft?.apply {
            axisMinimum = if (minY >= 0) 0f else minY
        }


        // Disable description
        barChart?.description?.isEnabled = false

        // Refresh chart
        barChart?.invalidate()
    }

    /**
     * true inflates the loading layout and adds it once, tagged so that a repeated call finds it
     * and adds nothing; false looks up the tagged view and removes it from this widget.
     */
    fun loading(value: Boolean) {
        if (value) {
            // The tag string is the only link between the show and hide branches, so both must use
            // the same value.
            var emptyView: View? = findViewWithTag<View>("empty_view")
            if (emptyView == null) {
                emptyView = context.getViewInflate(R.layout.chart_loading)
                emptyView?.tag = "empty_view"
                this.addView(emptyView)
            }
        } else {
            val emptyView: View? = findViewWithTag<View>("empty_view")
            this.removeView(emptyView)
        }
    }
}
