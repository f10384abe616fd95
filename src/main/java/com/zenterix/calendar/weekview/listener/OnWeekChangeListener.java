/*
 * Callback given a Joda-Time day and a flag for whether the week moved forward.
 */
package com.zenterix.calendar.weekview.listener;

import org.joda.time.DateTime;

public interface OnWeekChangeListener {
    void onWeekChange(DateTime currentDay, boolean isForward );
}
