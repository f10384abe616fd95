/*
 * Binds the R.layout.screen_home_new1 layout, whose LinearLayout root must hold thirteen required
 * children: four HomeButton entries, a NotifyButton, a BarChartIncome, an ImageView, four
 * TextViews and two LinearLayout groups. Both inflate overloads end in bind, which looks up the
 * ids in field order. bind builds the binding only when all of them are found and otherwise throws
 * naming the first missing one. Each field is final and assigned once in the private constructor,
 * so the views can be read without null checks.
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
import com.zenterix.me.widgets.BarChartIncome;
import com.zenterix.me.widgets.HomeButton;
import com.zenterix.me.widgets.NotifyButton;

public final class ScreenHomeNew1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeButton btAppt;

  @NonNull
  public final HomeButton btCloseout;

  @NonNull
  public final HomeButton btPayroll;

  @NonNull
  public final HomeButton btWorkOrder;

  /**
   * Typed to the custom NotifyButton, so the cast in bind rejects any other view class under this
   * id with ClassCastException.
   */
  @NonNull
  public final NotifyButton buttonNotify;

  /**
   * Looked up by R.id.chartView; ids resolve within this root's tree, so the same id used in other
   * layouts does not collide with it.
   */
  @NonNull
  public final BarChartIncome chartView;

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
   * Parameter order matches the lookup order in bind. The four HomeButton and four TextView
   * arguments share types, so a swap would compile and bind the wrong views.
   */
  private ScreenHomeNew1Binding(@NonNull LinearLayout rootView, @NonNull HomeButton btAppt,
      @NonNull HomeButton btCloseout, @NonNull HomeButton btPayroll,
      @NonNull HomeButton btWorkOrder, @NonNull NotifyButton buttonNotify,
      @NonNull BarChartIncome chartView, @NonNull ImageView ivAvatar, @NonNull TextView textView3,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvSale, @NonNull TextView tvTip,
      @NonNull LinearLayout viewSumary, @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.btAppt = btAppt;
    this.btCloseout = btCloseout;
    this.btPayroll = btPayroll;
    this.btWorkOrder = btWorkOrder;
    this.buttonNotify = buttonNotify;
    this.chartView = chartView;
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
  public static ScreenHomeNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent, and bind needs that root as its
    // starting view.
    View root = inflater.inflate(R.layout.screen_home_new1, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeNew1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // Each found view stays local until the constructor call; a later miss discards the ones
      // already found.
      id = R.id.buttonNotify;
      NotifyButton buttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.chartView;
      BarChartIncome chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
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

      // Reached only after all thirteen lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ScreenHomeNew1Binding((LinearLayout) rootView, btAppt, btCloseout, btPayroll,
          btWorkOrder, buttonNotify, chartView, ivAvatar, textView3, tvEmployeeName, tvSale, tvTip,
          viewSumary, viewUser);
    }
    // Example: if chartView is absent, id equals R.id.chartView when the block is left, and the
    // resource name of that id ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
