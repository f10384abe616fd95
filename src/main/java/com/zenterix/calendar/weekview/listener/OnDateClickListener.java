/*
 * Single-method callback that receives the clicked date as a Joda-Time DateTime.
 */
package com.zenterix.calendar.weekview.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
