/*
 * Declares one hook that styles a day's view and text from three Joda-Time dates: the shown day,
 * the selected day and the current day.
 */
package com.zenterix.calendar.weekview.decorator;

import android.view.View;
import android.widget.TextView;

import org.joda.time.DateTime;

public interface DayDecorator {
    public void decorate(View view, TextView textDay, DateTime mcurrentDay,
                         DateTime selectedDate, DateTime currentDate);
}
