package com.zenterix.appointment.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView
import java.lang.reflect.Field

class RightAlignedExpandableListView(context: Context, attrs: AttributeSet) : ExpandableListView(context, attrs) {
    init {
        alignGroupIndicatorToRight()
    }

    /**
     * Private ExpandableListView fields are read by reflection. A missing field or failed access
     * is caught and only logged, which leaves the default indicator position.
     */
    private fun alignGroupIndicatorToRight() {
        try {
            val groupIndicatorField = ExpandableListView::class.java.getDeclaredField("mGroupIndicator")
            groupIndicatorField.isAccessible = true
            val groupIndicator = groupIndicatorField.get(this)
            // A null indicator or null bounds leaves nothing to move, so the bounds stay
            // unchanged.
            if (groupIndicator != null) {
                val groupIndicatorBoundsField = groupIndicator.javaClass.getDeclaredField("mBounds")
                groupIndicatorBoundsField.isAccessible = true
                val groupIndicatorBounds = groupIndicatorBoundsField.get(groupIndicator)
                if (groupIndicatorBounds != null) {
                    val leftField = groupIndicatorBounds.javaClass.getDeclaredField("left")
                    leftField.isAccessible = true
                    val rightField = groupIndicatorBounds.javaClass.getDeclaredField("right")
                    rightField.isAccessible = true
                    // Moves the bounds right by one indicator width and keeps the width, so bounds
                    // 0..40 become 40..80.
                    val indicatorWidth = rightField.getInt(groupIndicatorBounds) - leftField.getInt(groupIndicatorBounds)
                    leftField.setInt(groupIndicatorBounds, indicatorWidth)
                    rightField.setInt(groupIndicatorBounds, indicatorWidth * 2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
