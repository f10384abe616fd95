/*
 * Binds the views of the screen_home_new layout into one object. inflate builds the layout and
 * hands its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up twelve child views by id in a fixed order, stops at the first one absent and throws
 * with that id's resource name. Only when every lookup succeeds does the private constructor store
 * the views, so each public field of a returned binding is non-null.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ScreenHomeNewBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind; bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ScreenHomeNewBinding(@NonNull LinearLayout rootView, @NonNull HomeButton btAppt,
      @NonNull HomeButton btCloseout, @NonNull HomeButton btPayroll,
      @NonNull HomeButton btWorkOrder, @NonNull BarChartIncome chartView,
      @NonNull ImageView ivAvatar, @NonNull TextView textView3, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvSale, @NonNull TextView tvTip, @NonNull LinearLayout viewSumary,
      @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.btAppt = btAppt;
    this.btCloseout = btCloseout;
    this.btPayroll = btPayroll;
    this.btWorkOrder = btWorkOrder;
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
  public static ScreenHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is the view bind
    // must search; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.screen_home_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btAppt;
      // A view with this id but of another type fails with ClassCastException at the assignment
      // rather than reaching the missing-view error.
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

      // Checks run top to bottom, so if both tvTip and viewUser are missing, id stays at
      // R.id.tvTip and only that one is reported.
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

      // Reached only when all twelve lookups found a view; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ScreenHomeNewBinding((LinearLayout) rootView, btAppt, btCloseout, btPayroll,
          btWorkOrder, chartView, ivAvatar, textView3, tvEmployeeName, tvSale, tvTip, viewSumary,
          viewUser);
    }
    // Gives "package:type/entry", e.g. "com.zenterix.me:id/btAppt" when btAppt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
