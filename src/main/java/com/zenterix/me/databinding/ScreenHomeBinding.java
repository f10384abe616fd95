/*
 * Binds the home screen layout, whose LinearLayout root must contain thirteen required children:
 * four HomeButton entries, four LinearLayout groups, an ImageView and four TextViews. Callers get
 * an instance from an inflate overload or from bind on an existing view. bind looks up each id in
 * field order and either returns a fully populated binding or throws naming the first id not
 * found. Every field is final and set once in the private constructor, so holders read the views
 * directly without further null checks.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.HomeButton;

public final class ScreenHomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way callers reach the root layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other HomeButton fields, this is typed to the custom class, so a view with this id
   * but of another class fails the lookup with ClassCastException.
   */
  @NonNull
  public final HomeButton btAppt;

  @NonNull
  public final HomeButton btCloseout;

  @NonNull
  public final HomeButton btPayroll;

  @NonNull
  public final HomeButton btWorkOrder;

  @NonNull
  public final LinearLayout gr1;

  @NonNull
  public final LinearLayout gr2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout viewSumary;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Takes the root plus thirteen view arguments in the same order as the lookups in bind. Several
   * arguments share a type, so swapping two of them would compile and bind the wrong views without
   * any error.
   */
  private ScreenHomeBinding(@NonNull LinearLayout rootView, @NonNull HomeButton btAppt,
      @NonNull HomeButton btCloseout, @NonNull HomeButton btPayroll,
      @NonNull HomeButton btWorkOrder, @NonNull LinearLayout gr1, @NonNull LinearLayout gr2,
      @NonNull ImageView ivAvatar, @NonNull TextView textView3, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvSale, @NonNull TextView tvTip, @NonNull LinearLayout viewSumary,
      @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.btAppt = btAppt;
    this.btCloseout = btCloseout;
    this.btPayroll = btPayroll;
    this.btWorkOrder = btWorkOrder;
    this.gr1 = gr1;
    this.gr2 = gr2;
    this.ivAvatar = ivAvatar;
    this.textView3 = textView3;
    this.tvEmployeeName = tvEmployeeName;
    this.tvSale = tvSale;
    this.tvTip = tvTip;
    this.viewSumary = viewSumary;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while inflate still returns the
    // new root.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when asking to attach, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: a layout
      // lacking both btPayroll and tvTip reports btPayroll.
      id = R.id.btAppt;
      HomeButton btAppt = ViewBindings.findChildViewById(rootView, id);
      if (btAppt == null) {
        break missingId;
      }

      id = R.id.btCloseout;
      HomeButton btCloseout = ViewBindings.findChildViewById(rootView, id);
      if (btCloseout == null) {
        break missingId;
      }

      id = R.id.btPayroll;
      HomeButton btPayroll = ViewBindings.findChildViewById(rootView, id);
      if (btPayroll == null) {
        break missingId;
      }

      id = R.id.btWorkOrder;
      HomeButton btWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (btWorkOrder == null) {
        break missingId;
      }

      id = R.id.gr1;
      LinearLayout gr1 = ViewBindings.findChildViewById(rootView, id);
      if (gr1 == null) {
        break missingId;
      }

      id = R.id.gr2;
      LinearLayout gr2 = ViewBindings.findChildViewById(rootView, id);
      if (gr2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewSumary;
      LinearLayout viewSumary = ViewBindings.findChildViewById(rootView, id);
      if (viewSumary == null) {
        break missingId;
      }

      id = R.id.viewUser;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast also requires the root to be
      // a LinearLayout.
      return new ScreenHomeBinding((LinearLayout) rootView, btAppt, btCloseout, btPayroll,
          btWorkOrder, gr1, gr2, ivAvatar, textView3, tvEmployeeName, tvSale, tvTip, viewSumary,
          viewUser);
    }
    // id still holds the value assigned just before the break, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
