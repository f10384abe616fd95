/*
 * Wraps the alert_bottom_sheet layout and exposes its action list container and its button as
 * final fields beside the LinearLayout root. inflate creates the tree without attaching it, adds
 * it to the parent only on request, and passes it to bind. bind resolves the action list first and
 * the button second, and stops at the first one missing.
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

public final class AlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button button;

  private AlertBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionList,
      @NonNull Button button) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself, which bind
    // needs. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id = R.id.actionList;
    missingId: {
      LinearLayout actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new AlertBottomSheetBinding((LinearLayout) rootView, actionList, button);
    }

    // The message ends with the full resource name of the missing id, such as the button's id when
    // actionList exists but button does not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
