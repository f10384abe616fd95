/*
 * Inflates or wraps the view_chart layout and holds typed references to the FrameLayout
 * fullScreen, the MPAndroidChart BarChart idBarChart and the LinearLayout viewQuery, all under a
 * LinearLayout root. Inflation always ends in bind, which checks the three IDs in that order. It
 * either builds the binding or throws a NullPointerException naming the first ID that is absent.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ViewChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fullScreen;

  @NonNull
  public final BarChart idBarChart;

  @NonNull
  public final LinearLayout viewQuery;

  private ViewChartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fullScreen,
      @NonNull BarChart idBarChart, @NonNull LinearLayout viewQuery) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.idBarChart = idBarChart;
    this.viewQuery = viewQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout params,
    // while the returned view stays this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.view_chart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartBinding bind(@NonNull View rootView) {
    // Resolve each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.fullScreen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.idBarChart;
      BarChart idBarChart = ViewBindings.findChildViewById(rootView, id);
      if (idBarChart == null) {
        break missingId;
      }

      id = R.id.viewQuery;
      LinearLayout viewQuery = ViewBindings.findChildViewById(rootView, id);
      if (viewQuery == null) {
        break missingId;
      }

      return new ViewChartBinding((LinearLayout) rootView, fullScreen, idBarChart, viewQuery);
    }
    // For example, if fullScreen and idBarChart are found but viewQuery is not, id holds
    // R.id.viewQuery, and getResourceName turns it into the full package:type/name string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
