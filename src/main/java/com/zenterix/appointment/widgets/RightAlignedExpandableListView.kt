package com.zenterix.appointment.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ExpandableListView
import java.lang.reflect.Field

class RightAlignedExpandableListView(context: Context, attrs: AttributeSet) : ExpandableListView(context, attrs) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The right edge is known only once layout has given the view its width.
        alignGroupIndicatorToRight()
    }

    /**
     * The private ExpandableListView field is read by reflection. A missing field or failed access
     * is caught and only logged, which leaves the default indicator position.
     */
    private fun alignGroupIndicatorToRight() {
        try {
            val groupIndicatorField = ExpandableListView::class.java.getDeclaredField("mGroupIndicator")
            groupIndicatorField.isAccessible = true
            val groupIndicator = groupIndicatorField.get(this)
            // A null indicator leaves nothing to move, so the bounds stay unchanged.
            if (groupIndicator != null) {
                // The list draws the indicator within these bounds, which count from the left
                // padding; they end at the right padding and keep the indicator's own width. They
                // are set as start and end, which the theme sets and which win over left and right.
                val right = width - paddingLeft - paddingRight
                setIndicatorBoundsRelative(right - (groupIndicator as Drawable).intrinsicWidth, right)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
