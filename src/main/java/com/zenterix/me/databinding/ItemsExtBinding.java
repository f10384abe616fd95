/*
 * Turns the items_ext layout into a typed holder of its views. The two inflate methods build the
 * view tree from R.layout.items_ext and pass its root to bind; a tree inflated elsewhere can go to
 * bind directly. bind looks up twenty-six views by id and throws a NullPointerException that names
 * the first id it cannot find. The root must be a LinearLayout, because bind casts it to that
 * type. Once built, the object holds no other state: each field points into the one view tree it
 * was bound from.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.zenterix.me.widgets.AvatarView;
import com.zenterix.me.widgets.CalendarPickerView;

public final class ItemsExtBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the view that bind received, kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout avatarViewItem;

  @NonNull
  public final ImageView btSelectDate;

  /**
   * datePickerFrom and datePickerTo share the CalendarPickerView type and differ only in the id
   * that bind uses for each.
   */
  @NonNull
  public final CalendarPickerView datePickerFrom;

  @NonNull
  public final CalendarPickerView datePickerTo;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Named exactly after its layout id, R.id.itemBachHistory, as every field here is. Renaming the
   * id in the layout means renaming this field and its lookup together.
   */
  @NonNull
  public final LinearLayout itemBachHistory;

  @NonNull
  public final LinearLayout itemBatch;

  @NonNull
  public final LinearLayout itemBatchDetail;

  @NonNull
  public final LinearLayout itemWorkOrder;

  @NonNull
  public final ImageView ivAvatarImage;

  @NonNull
  public final LinearLayout payrollOwner;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchDate;

  @NonNull
  public final TextView tvBatchReturn;

  @NonNull
  public final TextView tvCashDiscount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvTechClockIn;

  @NonNull
  public final TextView tvTechClockOut;

  @NonNull
  public final TextView tvTechName;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout viewDayRange;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked. The
   * argument order must match the call at the end of bind, because many parameters share a type
   * (TextView, LinearLayout, ImageView) and a swapped pair would still compile.
   */
  private ItemsExtBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull FrameLayout avatarViewItem, @NonNull ImageView btSelectDate,
      @NonNull CalendarPickerView datePickerFrom, @NonNull CalendarPickerView datePickerTo,
      @NonNull ImageView imgAvatar, @NonNull LinearLayout itemBachHistory,
      @NonNull LinearLayout itemBatch, @NonNull LinearLayout itemBatchDetail,
      @NonNull LinearLayout itemWorkOrder, @NonNull ImageView ivAvatarImage,
      @NonNull LinearLayout payrollOwner, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchDate, @NonNull TextView tvBatchReturn,
      @NonNull TextView tvCashDiscount, @NonNull TextView tvState, @NonNull TextView tvStatusText,
      @NonNull TextView tvSurcharge, @NonNull TextView tvTechClockIn,
      @NonNull TextView tvTechClockOut, @NonNull TextView tvTechName, @NonNull TextView tvTicket,
      @NonNull TextView tvTip, @NonNull LinearLayout viewDayRange, @NonNull WebView webView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarViewItem = avatarViewItem;
    this.btSelectDate = btSelectDate;
    this.datePickerFrom = datePickerFrom;
    this.datePickerTo = datePickerTo;
    this.imgAvatar = imgAvatar;
    this.itemBachHistory = itemBachHistory;
    this.itemBatch = itemBatch;
    this.itemBatchDetail = itemBatchDetail;
    this.itemWorkOrder = itemWorkOrder;
    this.ivAvatarImage = ivAvatarImage;
    this.payrollOwner = payrollOwner;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchDate = tvBatchDate;
    this.tvBatchReturn = tvBatchReturn;
    this.tvCashDiscount = tvCashDiscount;
    this.tvState = tvState;
    this.tvStatusText = tvStatusText;
    this.tvSurcharge = tvSurcharge;
    this.tvTechClockIn = tvTechClockIn;
    this.tvTechClockOut = tvTechClockOut;
    this.tvTechName = tvTechName;
    this.tvTicket = tvTicket;
    this.tvTip = tvTip;
    this.viewDayRange = viewDayRange;
    this.webView = webView;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ItemsExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemsExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. parent still supplies LayoutParams for the root, but
    // inflating with true would return parent instead of the new root, and bind would then cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.items_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree already inflated from items_ext. It throws NullPointerException if any of the 26
   * ids is absent, and ClassCastException if rootView is not a LinearLayout or if an id belongs to
   * a view of a different type than the local it is assigned to.
   */
  @NonNull
  public static ItemsExtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break reports exactly that view. The order
      // fixes which id is named when several are missing: if both avatar and webView are absent,
      // the message names avatar.
      id = R.id.avatar;
      // findChildViewById is generic, so its result is cast to the declared local type. It returns
      // null when no view below rootView carries the id, and with duplicate ids the first match
      // found is returned.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarViewItem;
      FrameLayout avatarViewItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewItem == null) {
        break missingId;
      }

      id = R.id.btSelectDate;
      ImageView btSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btSelectDate == null) {
        break missingId;
      }

      id = R.id.datePickerFrom;
      CalendarPickerView datePickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (datePickerFrom == null) {
        break missingId;
      }

      id = R.id.datePickerTo;
      CalendarPickerView datePickerTo = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTo == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.itemBachHistory;
      LinearLayout itemBachHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemBachHistory == null) {
        break missingId;
      }

      id = R.id.itemBatch;
      LinearLayout itemBatch = ViewBindings.findChildViewById(rootView, id);
      if (itemBatch == null) {
        break missingId;
      }

      id = R.id.itemBatchDetail;
      LinearLayout itemBatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchDetail == null) {
        break missingId;
      }

      id = R.id.itemWorkOrder;
      LinearLayout itemWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkOrder == null) {
        break missingId;
      }

      id = R.id.ivAvatarImage;
      ImageView ivAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImage == null) {
        break missingId;
      }

      id = R.id.payrollOwner;
      LinearLayout payrollOwner = ViewBindings.findChildViewById(rootView, id);
      if (payrollOwner == null) {
        break missingId;
      }

      id = R.id.tvBatchCount;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tvBatchDate;
      TextView tvBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDate == null) {
        break missingId;
      }

      id = R.id.tvBatchReturn;
      TextView tvBatchReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchReturn == null) {
        break missingId;
      }

      id = R.id.tvCashDiscount;
      TextView tvCashDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDiscount == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvSurcharge;
      TextView tvSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSurcharge == null) {
        break missingId;
      }

      id = R.id.tvTechClockIn;
      TextView tvTechClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTechClockIn == null) {
        break missingId;
      }

      id = R.id.tvTechClockOut;
      TextView tvTechClockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTechClockOut == null) {
        break missingId;
      }

      id = R.id.tvTechName;
      TextView tvTechName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechName == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewDayRange;
      LinearLayout viewDayRange = ViewBindings.findChildViewById(rootView, id);
      if (viewDayRange == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast assumes items_ext has a LinearLayout
      // at its root.
      return new ItemsExtBinding((LinearLayout) rootView, avatar, avatarViewItem, btSelectDate,
          datePickerFrom, datePickerTo, imgAvatar, itemBachHistory, itemBatch, itemBatchDetail,
          itemWorkOrder, ivAvatarImage, payrollOwner, tvBatchCount, tvBatchDate, tvBatchReturn,
          tvCashDiscount, tvState, tvStatusText, tvSurcharge, tvTechClockIn, tvTechClockOut,
          tvTechName, tvTicket, tvTip, viewDayRange, webView);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName turns it into a full package:type/entry name, for example one ending in
    // id/tvTip if tvTip was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a partly bound instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
