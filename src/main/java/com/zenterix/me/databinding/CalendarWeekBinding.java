/*
 * Wraps the calendar_week layout and keeps its month text label and its WeekCalendar widget as
 * final fields beside the LinearLayout root. Both inflate overloads funnel into bind; the
 * one-argument form passes a null parent and does not attach, so the result is detached. bind
 * resolves the label before the calendar, and id always holds the one currently being looked up.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.calendar.weekview.WeekCalendar;
import com.zenterix.me.R;

public final class CalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthText;

  @NonNull
  public final WeekCalendar weekCalendar;

  private CalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthText,
      @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.tvMonthText = tvMonthText;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week, parent, false);
    // Attaching needs a non-null parent. Inflating with attachToRoot false keeps the returned view
    // as the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id = R.id.tvMonthText;
    missingId: {
      TextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      return new CalendarWeekBinding((LinearLayout) rootView, tvMonthText, weekCalendar);
    }

    // Reached only by a break: id is tvMonthText if the label was missing, otherwise weekCalendar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
