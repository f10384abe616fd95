/*
 * Inflates or wraps the screen_ui layout and exposes its two buttons under a LinearLayout root.
 * inflate delegates to bind, which looks up button2 and then button3. It either returns a binding
 * with both set or throws a NullPointerException naming the first ID that is absent.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ScreenUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  private ScreenUiBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull Button button3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView below because inflating with attachToRoot true would return
    // the parent, not the screen_ui root that bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.screen_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUiBinding bind(@NonNull View rootView) {
    // Resolve each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ScreenUiBinding((LinearLayout) rootView, button2, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
