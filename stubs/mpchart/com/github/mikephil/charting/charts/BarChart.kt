// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.max
import kotlin.math.min

/** Draws each entry as a bar from the baseline; a tap selects the bar under it. */
class BarChart : Chart<BarData> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    var isFitBars = false

    var isDoubleTapToZoomEnabled = true

    private var listener: OnChartValueSelectedListener? = null
    private var selected: Entry? = null

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        this.listener = listener
    }

    /**
     * Lays the i-th entries of all data sets side by side as group i: each group is
     * (barWidth + barSpace) * sets + groupSpace wide, and groups follow one another from fromX.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        val data = data ?: return
        val groupWidth = (data.barWidth + barSpace) * data.dataSets.size + groupSpace
        val groups = data.dataSets.maxOfOrNull { it.entryCount } ?: 0
        for (group in 0 until groups) {
            var x = fromX + group * groupWidth + groupSpace / 2
            for (set in data.dataSets) {
                x += barSpace / 2
                if (group < set.entryCount) set.getEntryForIndex(group).x = x + data.barWidth / 2
                x += data.barWidth + barSpace / 2
            }
        }
        notifyDataSetChanged()
    }

    override fun dataXRange(data: BarData): Pair<Float, Float> {
        val (from, to) = super.dataXRange(data)
        val half = if (isFitBars) data.barWidth / 2 else 0f
        return Pair(from - half, to + half)
    }

    override fun drawData(canvas: Canvas, data: BarData) {
        canvas.save()
        canvas.clipRect(plot.left, 0f, plot.right, plot.bottom)
        for (set in data.dataSets) {
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                val bar = barRect(entry, data.barWidth)
                paint.style = Paint.Style.FILL
                paint.color = set.color
                canvas.drawRect(bar, paint)
                if (entry === selected) {
                    paint.color = SELECTED
                    canvas.drawRect(bar, paint)
                }
                drawValue(canvas, set, entry, bar.centerX(), bar.top)
            }
        }
        canvas.restore()
    }

    /** The bar of an entry: from the baseline (zero, kept inside the y range) to its value. */
    private fun barRect(entry: Entry, barWidth: Float): RectF {
        val base = py(0f.coerceIn(minY, maxY))
        val top = py(entry.y)
        return RectF(px(entry.x - barWidth / 2), min(base, top), px(entry.x + barWidth / 2), max(base, top))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val data = data ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) select(data, event.x)
        return true
    }

    /**
     * Selects the bar whose column holds the tapped x and tells the listener; a tap beside every
     * bar, or on the bar already selected, clears the selection.
     */
    private fun select(data: BarData, x: Float) {
        var hit: Pair<Entry, Highlight>? = null
        data.dataSets.forEachIndexed { index, set ->
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                val bar = barRect(entry, data.barWidth)
                if (x >= bar.left && x <= bar.right) hit = Pair(entry, Highlight(entry.x, entry.y, index))
            }
        }
        val found = hit
        if (found == null || found.first === selected) {
            selected = null
            listener?.onNothingSelected()
        } else {
            selected = found.first
            listener?.onValueSelected(found.first, found.second)
        }
        invalidate()
    }

    private companion object {
        val SELECTED = Color.argb(80, 0, 0, 0)
    }
}
