/*
 * Inflates or wraps the screen_workorder layout and gives typed access to its CalendarRangeView,
 * EmployeePicker, FrameLayout, ListView and TextView, all under a LinearLayout root. Callers
 * either inflate a fresh tree, optionally adding it to a parent, or call bind on an existing one.
 * Both routes end in bind, which checks the five IDs in a fixed order and builds the binding only
 * when all are present. A returned instance therefore has no null fields, while any gap raises a
 * NullPointerException naming the first ID that was not found.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.CalendarRangeView;
import com.zenterix.me.widgets.EmployeePicker;

public final class ScreenWorkorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarRangeView dayrangePicker;

  @NonNull
  public final EmployeePicker employeePicker;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvTechTitle;

  private ScreenWorkorderBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarRangeView dayrangePicker, @NonNull EmployeePicker employeePicker,
      @NonNull FrameLayout listContainer, @NonNull ListView lv, @NonNull TextView tvTechTitle) {
    this.rootView = rootView;
    this.dayrangePicker = dayrangePicker;
    this.employeePicker = employeePicker;
    this.listContainer = listContainer;
    this.lv = lv;
    this.tvTechTitle = tvTechTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_workorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWorkorderBinding bind(@NonNull View rootView) {
    // Resolve each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.dayrangePicker;
      // The lookup is typed by assignment, so a view with this ID but a different class fails with
      // a ClassCastException instead of returning null.
      CalendarRangeView dayrangePicker = ViewBindings.findChildViewById(rootView, id);
      if (dayrangePicker == null) {
        break missingId;
      }

      id = R.id.employeePicker;
      EmployeePicker employeePicker = ViewBindings.findChildViewById(rootView, id);
      if (employeePicker == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvTechTitle;
      TextView tvTechTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTechTitle == null) {
        break missingId;
      }

      return new ScreenWorkorderBinding((LinearLayout) rootView, dayrangePicker, employeePicker,
          listContainer, lv, tvTechTitle);
    }
    // For example, if dayrangePicker and employeePicker resolve but listContainer does not, id
    // still holds R.id.listContainer and the message names it; the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
