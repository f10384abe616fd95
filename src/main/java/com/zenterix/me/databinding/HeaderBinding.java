/*
 * Wraps the header layout and keeps its header text, its left button frame and its NotifyButton as
 * final fields beside the LinearLayout root. inflate builds the tree without attaching it, adds it
 * to the parent if asked, and hands it to bind. bind checks the three children in order and
 * updates id before each lookup, so the thrown message names the first one missing.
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
import com.zenterix.me.widgets.NotifyButton;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final NotifyButton righButton;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull FrameLayout leftButton, @NonNull NotifyButton righButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.leftButton = leftButton;
    this.righButton = righButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. With attachToRoot false, the
    // returned view is the header root that bind expects.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id = R.id.headerText;
    missingId: {
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // Looked up last, so it is checked only once the text and left button are present; for
      // example, a header lacking both buttons reports leftButton.
      id = R.id.righButton;
      NotifyButton righButton = ViewBindings.findChildViewById(rootView, id);
      if (righButton == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, headerText, leftButton, righButton);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
