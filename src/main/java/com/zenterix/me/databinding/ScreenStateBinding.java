/*
 * Inflates or wraps the screen_state layout and holds typed references to its EditText,
 * FrameLayout and ListView, all under a LinearLayout root. Both inflate overloads funnel into
 * bind, which looks up each child by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first ID it did not find, so a returned binding never has a null
 * field.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ScreenStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ListView lv;

  private ScreenStateBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout listContainer, @NonNull ListView lv) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.listContainer = listContainer;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below because inflating with attachToRoot true would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.screen_state, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenStateBinding bind(@NonNull View rootView) {
    // Resolve each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      return new ScreenStateBinding((LinearLayout) rootView, edtSearch, listContainer, lv);
    }
    // For example, if edtSearch and listContainer resolve but lv does not, id still holds R.id.lv
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
