/*
 * Binds the screen_change_passw layout: a LinearLayout root holding one Button and two
 * TextInputEditText fields from the Material Components library. inflate creates the tree and
 * passes the root to bind, which looks up the three ids in order and throws a NullPointerException
 * naming the first one absent.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ScreenChangePasswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangePassword;

  /**
   * edtConfirmPassword and edtNewPassword have the same type, so only their ids in bind tell them
   * apart. The binding itself neither reads nor compares their text.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  /**
   * Private; bind calls it with the two text fields in confirm-then-new order. That order must
   * match the parameter list, and the compiler cannot check it because both are TextInputEditText.
   */
  private ScreenChangePasswBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangePassword, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtNewPassword) {
    this.rootView = rootView;
    this.btChangePassword = btChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChangePasswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChangePasswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_change_passw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChangePasswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btChangePassword;
      Button btChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a LinearLayout root.
      return new ScreenChangePasswBinding((LinearLayout) rootView, btChangePassword,
          edtConfirmPassword, edtNewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
