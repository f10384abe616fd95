/*
 * Wraps the screen_appointments layout, whose root is a LinearLayout, in an object that exposes
 * ten of its views as typed fields. inflate builds the tree and hands the root to bind. bind looks
 * up each id in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. Three of the views use the app's own widget classes
 * (WeekView, EmployeePicker and CustomSwipeWeekView), so the layout must declare those exact
 * types, or subclasses, at the matching ids.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.CustomSwipeWeekView;
import com.zenterix.me.widgets.EmployeePicker;
import com.zenterix.me.widgets.WeekView;

public final class ScreenAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarView and weekView have distinct types. Each lookup is cast to the local variable type
   * in bind, so a layout that uses another class at either id fails with ClassCastException.
   */
  @NonNull
  public final WeekView calendarView;

  @NonNull
  public final EmployeePicker employeePicker;

  @NonNull
  public final LinearLayout employeePickerAppt;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ImageButton newAppointment;

  @NonNull
  public final LinearLayout statusView;

  /**
   * Typed only as View, so bind accepts any widget at R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CustomSwipeWeekView weekView;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ScreenAppointmentsBinding(@NonNull LinearLayout rootView,
      @NonNull WeekView calendarView, @NonNull EmployeePicker employeePicker,
      @NonNull LinearLayout employeePickerAppt, @NonNull ImageView imageView3,
      @NonNull FrameLayout listContainer, @NonNull ListView lv, @NonNull ImageButton newAppointment,
      @NonNull LinearLayout statusView, @NonNull View view, @NonNull CustomSwipeWeekView weekView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.employeePicker = employeePicker;
    this.employeePickerAppt = employeePickerAppt;
    this.imageView3 = imageView3;
    this.listContainer = listContainer;
    this.lv = lv;
    this.newAppointment = newAppointment;
    this.statusView = statusView;
    this.view = view;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the new root rather than parent. When
    // a parent is given, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.screen_appointments, parent, false);
    // attachToParent true with a null parent fails at addView, so those two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppointmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report this id if the lookup
      // returns null.
      id = R.id.calendarView;
      WeekView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.employeePicker;
      EmployeePicker employeePicker = ViewBindings.findChildViewById(rootView, id);
      if (employeePicker == null) {
        break missingId;
      }

      id = R.id.employeePickerAppt;
      LinearLayout employeePickerAppt = ViewBindings.findChildViewById(rootView, id);
      if (employeePickerAppt == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.newAppointment;
      ImageButton newAppointment = ViewBindings.findChildViewById(rootView, id);
      if (newAppointment == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weekView;
      CustomSwipeWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views. rootView must be a LinearLayout for this
      // cast to succeed.
      return new ScreenAppointmentsBinding((LinearLayout) rootView, calendarView, employeePicker,
          employeePickerAppt, imageView3, listContainer, lv, newAppointment, statusView, view,
          weekView);
    }
    // getResourceName gives the full resource name of the failing id, for example a name ending in
    // id/lv when only the list is missing, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
