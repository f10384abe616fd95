/*
 * Binds the screen_appointments_new layout: inflate builds it from resources, and bind fetches
 * three views by id, throwing a NullPointerException that names the first one not found. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ScreenAppointmentsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Declared as plain View, so any widget type at R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ScreenAppointmentsNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppointmentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppointmentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. Attaching happens next, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_appointments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppointmentsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order listContainer, view, webView. If several are missing, the
      // earliest in this order is the one reported.
      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ScreenAppointmentsNewBinding((LinearLayout) rootView, listContainer, view, webView);
    }
    // Only a break reaches here, so id is the last id tried, the one whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
