/*
 * Looks up three required children of the chart layout and keeps them, with its LinearLayout root,
 * as final references. Both inflate overloads build R.layout.screen_chart and pass the root to
 * bind. bind searches for each id in turn and constructs the binding only once all three are
 * found; otherwise it throws naming the first missing id.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.BarChartIncome;

public final class ScreenChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartIncome chartView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final TextView tvChartTitle;

  private ScreenChartBinding(@NonNull LinearLayout rootView, @NonNull BarChartIncome chartView,
      @NonNull FrameLayout leftButton, @NonNull TextView tvChartTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.leftButton = leftButton;
    this.tvChartTitle = tvChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand lets parent supply layout parameters while
    // the returned view stays the inflated root. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.screen_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chartView;
      BarChartIncome chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout and runs only after all three lookups
      // succeed.
      return new ScreenChartBinding((LinearLayout) rootView, chartView, leftButton, tvChartTitle);
    }
    // id still holds the last value assigned before the break: if leftButton is absent, the
    // message names that resource even though chartView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
