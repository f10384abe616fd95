/*
 * Binds the items_ext1 layout to typed fields for nine child views, among them two
 * CalendarPickerView and two EmployeePicker widgets. The inflate overloads build
 * R.layout.items_ext1 and pass its root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise bind casts the root to
 * LinearLayout and builds the instance through the private constructor.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.CalendarPickerView;
import com.zenterix.me.widgets.EmployeePicker;

public final class ItemsExt1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSelectDate;

  @NonNull
  public final CalendarPickerView datePickerFrom;

  @NonNull
  public final CalendarPickerView datePickerTo;

  @NonNull
  public final EmployeePicker employeePicker;

  @NonNull
  public final LinearLayout employeePickerAppt;

  @NonNull
  public final ImageView imageView3;

  /**
   * Declared as EmployeePicker despite its name; if the layout puts the textView id on another
   * widget class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmployeePicker textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout viewDayRange;

  /**
   * Private, so bind is the only way in; it stores each argument without checks, relying on bind's
   * null tests.
   */
  private ItemsExt1Binding(@NonNull LinearLayout rootView, @NonNull TextView btSelectDate,
      @NonNull CalendarPickerView datePickerFrom, @NonNull CalendarPickerView datePickerTo,
      @NonNull EmployeePicker employeePicker, @NonNull LinearLayout employeePickerAppt,
      @NonNull ImageView imageView3, @NonNull EmployeePicker textView,
      @NonNull TextView textView4, @NonNull LinearLayout viewDayRange) {
    this.rootView = rootView;
    this.btSelectDate = btSelectDate;
    this.datePickerFrom = datePickerFrom;
    this.datePickerTo = datePickerTo;
    this.employeePicker = employeePicker;
    this.employeePickerAppt = employeePickerAppt;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView4 = textView4;
    this.viewDayRange = viewDayRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsExt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsExt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams for the root without attaching it; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.items_ext1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsExt1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with the missing id still in it.
    // For example, if datePickerTo is absent, id is R.id.datePickerTo, the remaining six lookups
    // never run, and the message names datePickerTo.
    missingId: {
      id = R.id.btSelectDate;
      TextView btSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btSelectDate == null) {
        break missingId;
      }

      id = R.id.datePickerFrom;
      CalendarPickerView datePickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (datePickerFrom == null) {
        break missingId;
      }

      id = R.id.datePickerTo;
      CalendarPickerView datePickerTo = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTo == null) {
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

      id = R.id.textView;
      EmployeePicker textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.viewDayRange;
      LinearLayout viewDayRange = ViewBindings.findChildViewById(rootView, id);
      if (viewDayRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, checked only after every
      // child was found.
      return new ItemsExt1Binding((LinearLayout) rootView, btSelectDate, datePickerFrom,
          datePickerTo, employeePicker, employeePickerAppt, imageView3, textView, textView4,
          viewDayRange);
    }
    // Converts the id into its package:type/entry name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
