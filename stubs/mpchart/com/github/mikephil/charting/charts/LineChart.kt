// A small stand-in for the MPAndroidChart library's members that this app calls
// (the library is not served by any registry).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData

/** Draws each data set as a polyline through its entries, with a circle on every point. */
class LineChart : Chart<LineData> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun drawData(canvas: Canvas, data: LineData) {
        for (set in data.dataSets) {
            val path = Path()
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                if (i == 0) path.moveTo(px(entry.x), py(entry.y)) else path.lineTo(px(entry.x), py(entry.y))
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * density
            paint.color = set.color
            canvas.drawPath(path, paint)
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                paint.style = Paint.Style.FILL
                paint.color = set.circleColor
                canvas.drawCircle(px(entry.x), py(entry.y), set.circleRadius * density, paint)
                drawValue(canvas, set, entry, px(entry.x), py(entry.y) - set.circleRadius * density)
            }
        }
    }
}
