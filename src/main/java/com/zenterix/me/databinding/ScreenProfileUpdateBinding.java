/*
 * Binds the screen_profile_update layout: the btSave Button, nine TextInputEditText fields from
 * edtAddress to edtZip, and the tvState TextView under a root LinearLayout. inflate builds the
 * layout and passes its root to bind, which can also run on a root inflated elsewhere. bind checks
 * the eleven ids in a fixed order and throws naming the first one absent; otherwise the private
 * constructor stores every view.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ScreenProfileUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final TextInputEditText edtNickName;

  @NonNull
  public final TextInputEditText edtPhone;

  /**
   * edtState and tvState below are separate ids and separate lookups; both must be present.
   */
  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtUnitNumber;

  @NonNull
  public final TextInputEditText edtZip;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, once all eleven lookups have returned non-null.
   */
  private ScreenProfileUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFullName,
      @NonNull TextInputEditText edtNickName, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputEditText edtState, @NonNull TextInputEditText edtUnitNumber,
      @NonNull TextInputEditText edtZip, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtNickName = edtNickName;
    this.edtPhone = edtPhone;
    this.edtState = edtState;
    this.edtUnitNumber = edtUnitNumber;
    this.edtZip = edtZip;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.screen_profile_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks past the return, leaving id at the id that failed for
    // the error below.
    missingId: {
      id = R.id.btSave;
      // A view with this id but not a Button fails with ClassCastException here, since the generic
      // lookup's result is cast at the assignment.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      TextInputEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      TextInputEditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // Order matters for the report: if edtState and tvState are both missing, this check fires
      // first and the error names edtState.
      id = R.id.edtState;
      TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtUnitNumber;
      TextInputEditText edtUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitNumber == null) {
        break missingId;
      }

      id = R.id.edtZip;
      TextInputEditText edtZip = ViewBindings.findChildViewById(rootView, id);
      if (edtZip == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs the layout's top element to
      // be a LinearLayout.
      return new ScreenProfileUpdateBinding((LinearLayout) rootView, btSave, edtAddress, edtCity,
          edtEmail, edtFullName, edtNickName, edtPhone, edtState, edtUnitNumber, edtZip, tvState);
    }
    // Resource name such as "com.zenterix.me:id/edtZip" when edtZip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
