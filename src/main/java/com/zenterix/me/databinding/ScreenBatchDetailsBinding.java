/*
 * Binds the screen_batch_details layout to seven typed view fields. The inflate overloads create
 * the tree from R.layout.screen_batch_details and pass its root to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves each id in turn and throws a
 * NullPointerException with the name of the first id not found. A successful bind also requires
 * the root to be a LinearLayout.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ScreenBatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchHeader;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as plain View, so no particular widget class is required at R.id.horizonLine.
   */
  @NonNull
  public final View horizonLine;

  /**
   * A FrameLayout, not a Button, so the layout must use FrameLayout or a subclass at this id or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ListView lv;

  @NonNull
  public final LinearLayout lvContainer;

  @NonNull
  public final TextView tvBatchDate;

  /**
   * Private; bind passes the looked-up views in field order. Several share the LinearLayout or
   * TextView type, so a swapped argument would still compile.
   */
  private ScreenBatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchHeader, @NonNull TextView headerText, @NonNull View horizonLine,
      @NonNull FrameLayout leftButton, @NonNull ListView lv, @NonNull LinearLayout lvContainer,
      @NonNull TextView tvBatchDate) {
    this.rootView = rootView;
    this.batchHeader = batchHeader;
    this.headerText = headerText;
    this.horizonLine = horizonLine;
    this.leftButton = leftButton;
    this.lv = lv;
    this.lvContainer = lvContainer;
    this.tvBatchDate = tvBatchDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so root is the new view, then added to parent only on
    // request. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.screen_batch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBatchDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order: with batchHeader and lv both missing, the message names
      // batchHeader.
      id = R.id.batchHeader;
      LinearLayout batchHeader = ViewBindings.findChildViewById(rootView, id);
      if (batchHeader == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.horizonLine;
      View horizonLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonLine == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lvContainer;
      LinearLayout lvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      id = R.id.tvBatchDate;
      TextView tvBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDate == null) {
        break missingId;
      }

      return new ScreenBatchDetailsBinding((LinearLayout) rootView, batchHeader, headerText,
          horizonLine, leftButton, lv, lvContainer, tvBatchDate);
    }
    // Resolves the int id to its resource name so the exception text names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
