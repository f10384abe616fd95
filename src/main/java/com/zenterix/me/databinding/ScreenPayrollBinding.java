/*
 * Binds the screen_payroll layout: a TabGroup, a CalendarRangeView, an EmployeePicker, a
 * FrameLayout, a TextView and a WebView under a root LinearLayout. inflate builds the layout and
 * hands its root to bind, which can also be called on a root inflated elsewhere. bind checks the
 * six ids in a fixed order and throws on the first absent one; only when all are found does the
 * private constructor store them.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elrifen.core.widgets.TabGroup;

import com.zenterix.me.R;
import com.zenterix.me.widgets.CalendarRangeView;
import com.zenterix.me.widgets.EmployeePicker;

/**
 * Each field is final and set once, so a binding refers to the views of exactly one root.
 */
public final class ScreenPayrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabGroup barOwner;

  @NonNull
  public final CalendarRangeView dayrangePicker;

  @NonNull
  public final EmployeePicker employeePicker;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvTechTitle;

  @NonNull
  public final WebView webView;

  private ScreenPayrollBinding(@NonNull LinearLayout rootView, @NonNull TabGroup barOwner,
      @NonNull CalendarRangeView dayrangePicker, @NonNull EmployeePicker employeePicker,
      @NonNull FrameLayout listContainer, @NonNull TextView tvTechTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.barOwner = barOwner;
    this.dayrangePicker = dayrangePicker;
    this.employeePicker = employeePicker;
    this.listContainer = listContainer;
    this.tvTechTitle = tvTechTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.screen_payroll, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPayrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the return to the throw, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.barOwner;
      // barOwner is checked first, so a layout missing both it and webView reports barOwner's id.
      TabGroup barOwner = ViewBindings.findChildViewById(rootView, id);
      if (barOwner == null) {
        break missingId;
      }

      id = R.id.dayrangePicker;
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

      id = R.id.tvTechTitle;
      TextView tvTechTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTechTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast needs a LinearLayout at the
      // layout's top.
      return new ScreenPayrollBinding((LinearLayout) rootView, barOwner, dayrangePicker,
          employeePicker, listContainer, tvTechTitle, webView);
    }
    // Resource name such as "com.zenterix.me:id/webView" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
