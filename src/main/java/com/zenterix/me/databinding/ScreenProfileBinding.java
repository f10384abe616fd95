/*
 * Binds the screen_profile layout's sixteen child views, from the avatarView FrameLayout to the
 * viewUser LinearLayout, under a root LinearLayout. inflate builds the layout and passes its root
 * to bind, which can also run on a root inflated elsewhere. bind looks the ids up in a fixed order
 * and throws on the first one absent, naming its resource. Only when all sixteen are found does
 * the private constructor store them, so each public field of a returned binding is non-null.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.PairTextView;

/**
 * Instances come only from bind, since the constructor is private; fields are final and never
 * reassigned.
 */
public final class ScreenProfileBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarView;

  /**
   * btChangePass and btEditProfile are typed TextView, while btLogout below is a Button; callers
   * get the type declared here.
   */
  @NonNull
  public final TextView btChangePass;

  @NonNull
  public final TextView btEditProfile;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Eight fields use PairTextView; tvEmployeeFullName, a plain TextView, is the exception among
   * the tv fields.
   */
  @NonNull
  public final PairTextView tvEmployeeAddress;

  @NonNull
  public final PairTextView tvEmployeeDOB;

  @NonNull
  public final PairTextView tvEmployeeEmail;

  @NonNull
  public final TextView tvEmployeeFullName;

  @NonNull
  public final PairTextView tvEmployeeName;

  @NonNull
  public final PairTextView tvEmployeePhone;

  @NonNull
  public final PairTextView tvIncome;

  @NonNull
  public final PairTextView tvStartDate;

  @NonNull
  public final PairTextView tvStore;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Only bind calls this, after every lookup has returned non-null; it stores the references
   * unchecked.
   */
  private ScreenProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarView,
      @NonNull TextView btChangePass, @NonNull TextView btEditProfile, @NonNull Button btLogout,
      @NonNull ImageView imageView, @NonNull ImageView ivAvatar,
      @NonNull PairTextView tvEmployeeAddress, @NonNull PairTextView tvEmployeeDOB,
      @NonNull PairTextView tvEmployeeEmail, @NonNull TextView tvEmployeeFullName,
      @NonNull PairTextView tvEmployeeName, @NonNull PairTextView tvEmployeePhone,
      @NonNull PairTextView tvIncome, @NonNull PairTextView tvStartDate,
      @NonNull PairTextView tvStore, @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btChangePass = btChangePass;
    this.btEditProfile = btEditProfile;
    this.btLogout = btLogout;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.tvEmployeeAddress = tvEmployeeAddress;
    this.tvEmployeeDOB = tvEmployeeDOB;
    this.tvEmployeeEmail = tvEmployeeEmail;
    this.tvEmployeeFullName = tvEmployeeFullName;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeePhone = tvEmployeePhone;
    this.tvIncome = tvIncome;
    this.tvStartDate = tvStartDate;
    this.tvStore = tvStore;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.screen_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below, id still holding
    // the failing id.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById is generic, so a view with this id but a different type fails with
      // ClassCastException at this assignment instead of reaching the missing-view error.
      FrameLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btChangePass;
      TextView btChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btChangePass == null) {
        break missingId;
      }

      id = R.id.btEditProfile;
      TextView btEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btEditProfile == null) {
        break missingId;
      }

      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvEmployeeAddress;
      PairTextView tvEmployeeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeAddress == null) {
        break missingId;
      }

      id = R.id.tvEmployeeDOB;
      PairTextView tvEmployeeDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeDOB == null) {
        break missingId;
      }

      id = R.id.tvEmployeeEmail;
      PairTextView tvEmployeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeEmail == null) {
        break missingId;
      }

      // If tvEmployeeFullName and tvStore are both missing, this check breaks first and the error
      // names tvEmployeeFullName.
      id = R.id.tvEmployeeFullName;
      TextView tvEmployeeFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeFullName == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      PairTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvEmployeePhone;
      PairTextView tvEmployeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePhone == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      PairTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      PairTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStore;
      PairTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.viewUser;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast fails unless the layout's top
      // element is a LinearLayout.
      return new ScreenProfileBinding((LinearLayout) rootView, avatarView, btChangePass,
          btEditProfile, btLogout, imageView, ivAvatar, tvEmployeeAddress, tvEmployeeDOB,
          tvEmployeeEmail, tvEmployeeFullName, tvEmployeeName, tvEmployeePhone, tvIncome,
          tvStartDate, tvStore, viewUser);
    }
    // Yields "package:type/entry", e.g. "com.zenterix.me:id/tvStore" when tvStore is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, which the NonNull fields rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
