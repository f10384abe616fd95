/*
 * Wraps the chart_loading layout and keeps its progress bar and its empty-data text view as final
 * fields next to the LinearLayout root. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up the progress bar, then the text view; a missing child stops
 * the lookup and raises a NullPointerException naming that id.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ChartLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyDataText;

  private ChartLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEmptyDataText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvEmptyDataText = tvEmptyDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chart_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id = R.id.progressBar;
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataText;
      TextView tvEmptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataText == null) {
        break missingId;
      }

      // Every required child was found; the root cast needs a LinearLayout at the top of the
      // layout.
      return new ChartLoadingBinding((LinearLayout) rootView, progressBar, tvEmptyDataText);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
