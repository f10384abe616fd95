// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
//
// Callers reach some members both as Kotlin properties (`xAxis`, `data = d`) and as Java-style
// calls (`getXAxis()`, `setData(d)`). A Kotlin property's accessor and a function of the same JVM
// name would clash, so such an accessor takes another JVM name.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * A chart view: it draws its data in a plot with the x axis below, the y axes beside it, grid
 * lines and a legend of the data set labels and colours.
 */
abstract class Chart<T : ChartData<*>> : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @set:JvmName("assignData")
    var data: T? = null
        set(value) {
            field = value
            invalidate()
        }

    @get:JvmName("descriptionProperty")
    val description = Description()

    @get:JvmName("xAxisProperty")
    val xAxis = XAxis()

    val axisLeft = YAxis()

    @get:JvmName("axisRightProperty")
    val axisRight = YAxis()

    private var noDataText = "No chart data"

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The plot area in pixels and the value range it shows. */
    protected val plot = RectF()
    protected var minX = 0f
    protected var maxX = 1f
    protected var minY = 0f
    protected var maxY = 1f

    protected val density: Float
        get() = resources.displayMetrics.density

    fun setData(data: T?) {
        this.data = data
    }

    fun getDescription(): Description = description

    fun getXAxis(): XAxis = xAxis

    fun getAxisRight(): YAxis = axisRight

    fun setNoDataText(text: String) {
        noDataText = text
        invalidate()
    }

    fun notifyDataSetChanged() {
        invalidate()
    }

    /** Draws the chart again; the stand-in does not animate. */
    fun animateX(durationMillis: Int) {
        invalidate()
    }

    /** The x range of the data itself, used where the x axis has no fixed range. */
    protected open fun dataXRange(data: T): Pair<Float, Float> {
        val entries = data.entries
        return Pair(entries.minOf { it.x }, entries.maxOf { it.x })
    }

    protected abstract fun drawData(canvas: Canvas, data: T)

    protected fun px(x: Float): Float = plot.left + (x - minX) / (maxX - minX) * plot.width()

    protected fun py(y: Float): Float = plot.bottom - (y - minY) / (maxY - minY) * plot.height()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data
        if (data == null || data.entries.isEmpty()) {
            setText(Color.GRAY, 12f, Paint.Align.CENTER)
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        computeRange(data)
        val yTicks = ticks(minY, maxY, niceStep((maxY - minY) / 5f))
        layoutPlot(yTicks)
        drawAxes(canvas, yTicks)
        drawData(canvas, data)
        drawLegend(canvas, data)
    }

    private fun computeRange(data: T) {
        val (dataMinX, dataMaxX) = dataXRange(data)
        minX = xAxis.minimum ?: dataMinX
        maxX = xAxis.maximum ?: dataMaxX
        if (maxX <= minX) maxX = minX + 1f
        val values = data.entries.map { it.y }
        minY = axisLeft.minimum ?: min(0f, values.min())
        val top = max(0f, values.max())
        maxY = axisLeft.maximum ?: (top + (top - minY) * 0.1f)
        if (maxY <= minY) maxY = minY + 1f
    }

    private fun layoutPlot(yTicks: List<Float>) {
        val gap = 8 * density
        fun labelsWidth(axis: YAxis): Float {
            if (!axis.isEnabled) return gap
            setText(axis.textColor, axis.textSize, Paint.Align.LEFT)
            return yTicks.maxOf { paint.measureText(axis.valueFormatter.getFormattedValue(it)) } + gap
        }
        val xLabels = if (xAxis.isEnabled) (xAxis.textSize + 6) * density else 0f
        plot.set(
            paddingLeft + labelsWidth(axisLeft),
            paddingTop + gap,
            width - paddingRight - labelsWidth(axisRight),
            height - paddingBottom - xLabels - LEGEND_HEIGHT * density
        )
    }

    private fun drawAxes(canvas: Canvas, yTicks: List<Float>) {
        paint.strokeWidth = density
        for (axis in listOf(axisLeft, axisRight).filter { it.isEnabled }) {
            val left = axis === axisLeft
            val edge = if (left) plot.left else plot.right
            for (tick in yTicks) {
                val y = py(tick)
                if (axis.isDrawGridLinesEnabled) drawLine(canvas, GRID, plot.left, y, plot.right, y)
                setText(axis.textColor, axis.textSize, if (left) Paint.Align.RIGHT else Paint.Align.LEFT)
                val x = if (left) edge - 4 * density else edge + 4 * density
                canvas.drawText(axis.valueFormatter.getFormattedValue(tick), x, y + paint.textSize / 3, paint)
            }
            drawLine(canvas, AXIS, edge, plot.top, edge, plot.bottom)
        }
        if (!xAxis.isEnabled) return
        val granularity = if (xAxis.granularity > 0f) xAxis.granularity else niceStep((maxX - minX) / 6f)
        val step = max(granularity, niceStep((maxX - minX) / 12f))
        val offset = if (xAxis.isCenterAxisLabels) step / 2 else 0f
        for (value in ticks(minX, maxX - offset, step)) {
            val x = px(value + offset)
            if (xAxis.isDrawGridLinesEnabled) drawLine(canvas, GRID, x, plot.top, x, plot.bottom)
            setText(xAxis.textColor, xAxis.textSize, Paint.Align.CENTER)
            canvas.drawText(xAxis.valueFormatter.getFormattedValue(value), x, plot.bottom + (xAxis.textSize + 2) * density, paint)
        }
        drawLine(canvas, AXIS, plot.left, plot.bottom, plot.right, plot.bottom)
    }

    /** One coloured square and the label of each data set, left to right along the bottom. */
    private fun drawLegend(canvas: Canvas, data: T) {
        var x = paddingLeft + 8 * density
        val baseline = height - paddingBottom - 6 * density
        for (set in data.dataSets) {
            paint.style = Paint.Style.FILL
            paint.color = set.color
            canvas.drawRect(x, baseline - 8 * density, x + 8 * density, baseline, paint)
            x += 12 * density
            setText(Color.BLACK, 10f, Paint.Align.LEFT)
            canvas.drawText(set.label, x, baseline, paint)
            x += paint.measureText(set.label) + 12 * density
        }
    }

    /** Draws an entry's formatted value just above the point (x, y), if its set shows values. */
    protected fun drawValue(canvas: Canvas, set: DataSet<*>, entry: Entry, x: Float, y: Float) {
        if (!set.isDrawValuesEnabled) return
        setText(set.valueTextColor, set.valueTextSize, Paint.Align.CENTER)
        canvas.drawText(set.valueFormatter.getFormattedValue(entry.y), x, y - 4 * density, paint)
    }

    private fun drawLine(canvas: Canvas, color: Int, x1: Float, y1: Float, x2: Float, y2: Float) {
        paint.style = Paint.Style.STROKE
        paint.color = color
        canvas.drawLine(x1, y1, x2, y2, paint)
    }

    private fun setText(color: Int, sizeDp: Float, align: Paint.Align) {
        paint.style = Paint.Style.FILL
        paint.color = color
        paint.textSize = sizeDp * density
        paint.textAlign = align
    }

    /** The multiples of step from from to to, both ends included. */
    private fun ticks(from: Float, to: Float, step: Float): List<Float> {
        val first = ceil(from / step - 1e-4f)
        val last = floor(to / step + 1e-4f)
        return (first.toInt()..last.toInt()).map { it * step }
    }

    /** A step of 1, 2 or 5 times a power of ten, near raw. */
    private fun niceStep(raw: Float): Float {
        if (raw <= 0f) return 1f
        val magnitude = 10.0.pow(floor(log10(raw.toDouble()))).toFloat()
        val scaled = raw / magnitude
        return magnitude * when {
            scaled <= 1f -> 1f
            scaled <= 2f -> 2f
            scaled <= 5f -> 5f
            else -> 10f
        }
    }

    private companion object {
        const val LEGEND_HEIGHT = 24
        val GRID = Color.rgb(224, 224, 224)
        val AXIS = Color.GRAY
    }
}
