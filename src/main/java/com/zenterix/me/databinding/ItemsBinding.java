/*
 * Holds typed references to thirty-three views of the items layout, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from R.layout.items and hand its
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. When every view is found, bind casts the root to
 * LinearLayout and passes it with the children to the private constructor, so an instance only
 * exists with every field filled.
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

/**
 * Instances do not change after construction: each field is final and set once by the constructor.
 */
public final class ItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view with the matching id, typed as bind assigns it; the
   * layout must put that id on a view of a compatible class, or the assignment inside bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout apptStatus;

  @NonNull
  public final ImageView btNotification;

  @NonNull
  public final FrameLayout buttonNotify;

  @NonNull
  public final Button buttonSheet;

  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final LinearLayout itemAppt;

  @NonNull
  public final TextView itemChartSumary;

  @NonNull
  public final LinearLayout itemDate;

  @NonNull
  public final TextView itemDayview;

  @NonNull
  public final LinearLayout itemHome;

  @NonNull
  public final LinearLayout itemNotification;

  @NonNull
  public final LinearLayout pairView;

  @NonNull
  public final LinearLayout tabButton;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tvApptCount;

  @NonNull
  public final TextView tvApptCustomerName;

  @NonNull
  public final TextView tvApptDateAt;

  @NonNull
  public final TextView tvApptNote;

  @NonNull
  public final TextView tvApptServiceName;

  @NonNull
  public final TextView tvApptServicePrice;

  @NonNull
  public final TextView tvApptStatus;

  @NonNull
  public final TextView tvButtonTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayShort;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyDate;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, like viewRead below, so callers need a cast to use any widget-specific
   * method.
   */
  @NonNull
  public final View viewBadge;

  @NonNull
  public final View viewRead;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind having rejected nulls already.
   */
  private ItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout apptStatus,
      @NonNull ImageView btNotification, @NonNull FrameLayout buttonNotify,
      @NonNull Button buttonSheet, @NonNull ImageView iconButton, @NonNull LinearLayout itemAppt,
      @NonNull TextView itemChartSumary, @NonNull LinearLayout itemDate,
      @NonNull TextView itemDayview, @NonNull LinearLayout itemHome,
      @NonNull LinearLayout itemNotification, @NonNull LinearLayout pairView,
      @NonNull LinearLayout tabButton, @NonNull ImageView tabIcon, @NonNull TextView tabTitle,
      @NonNull TextView tvApptCount, @NonNull TextView tvApptCustomerName,
      @NonNull TextView tvApptDateAt, @NonNull TextView tvApptNote,
      @NonNull TextView tvApptServiceName, @NonNull TextView tvApptServicePrice,
      @NonNull TextView tvApptStatus, @NonNull TextView tvButtonTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDayShort, @NonNull TextView tvNotifyContent,
      @NonNull TextView tvNotifyDate, @NonNull TextView tvNotifyTitle,
      @NonNull TextView tvStatusText, @NonNull TextView tvTechnician, @NonNull TextView tvValue,
      @NonNull View viewBadge, @NonNull View viewRead) {
    this.rootView = rootView;
    this.apptStatus = apptStatus;
    this.btNotification = btNotification;
    this.buttonNotify = buttonNotify;
    this.buttonSheet = buttonSheet;
    this.iconButton = iconButton;
    this.itemAppt = itemAppt;
    this.itemChartSumary = itemChartSumary;
    this.itemDate = itemDate;
    this.itemDayview = itemDayview;
    this.itemHome = itemHome;
    this.itemNotification = itemNotification;
    this.pairView = pairView;
    this.tabButton = tabButton;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
    this.tvApptCount = tvApptCount;
    this.tvApptCustomerName = tvApptCustomerName;
    this.tvApptDateAt = tvApptDateAt;
    this.tvApptNote = tvApptNote;
    this.tvApptServiceName = tvApptServiceName;
    this.tvApptServicePrice = tvApptServicePrice;
    this.tvApptStatus = tvApptStatus;
    this.tvButtonTitle = tvButtonTitle;
    this.tvDate = tvDate;
    this.tvDayShort = tvDayShort;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyDate = tvNotifyDate;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvStatusText = tvStatusText;
    this.tvTechnician = tvTechnician;
    this.tvValue = tvValue;
    this.viewBadge = viewBadge;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into LayoutParams,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it derive LayoutParams for the
    // root from parent, and leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.items, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind also serves a root that the caller inflated some
    // other way.
    return bind(root);
  }

  @NonNull
  public static ItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves this block
    // with id still holding the missing view's id. The return at the end of the block is reached
    // only if every lookup succeeded.
    missingId: {
      id = R.id.apptStatus;
      // findChildViewById searches the views beneath rootView, not rootView itself, so each id
      // must belong to a descendant.
      LinearLayout apptStatus = ViewBindings.findChildViewById(rootView, id);
      if (apptStatus == null) {
        break missingId;
      }

      id = R.id.btNotification;
      ImageView btNotification = ViewBindings.findChildViewById(rootView, id);
      if (btNotification == null) {
        break missingId;
      }

      id = R.id.buttonNotify;
      FrameLayout buttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.buttonSheet;
      Button buttonSheet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSheet == null) {
        break missingId;
      }

      id = R.id.iconButton;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // For example, if the first five lookups succeed and itemAppt is absent, id stays
      // R.id.itemAppt and the break skips every later lookup. The message then names itemAppt, and
      // a second absent view further down is never reported.
      id = R.id.itemAppt;
      LinearLayout itemAppt = ViewBindings.findChildViewById(rootView, id);
      if (itemAppt == null) {
        break missingId;
      }

      id = R.id.itemChartSumary;
      TextView itemChartSumary = ViewBindings.findChildViewById(rootView, id);
      if (itemChartSumary == null) {
        break missingId;
      }

      id = R.id.itemDate;
      LinearLayout itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemDayview;
      TextView itemDayview = ViewBindings.findChildViewById(rootView, id);
      if (itemDayview == null) {
        break missingId;
      }

      id = R.id.itemHome;
      LinearLayout itemHome = ViewBindings.findChildViewById(rootView, id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.itemNotification;
      LinearLayout itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.pairView;
      LinearLayout pairView = ViewBindings.findChildViewById(rootView, id);
      if (pairView == null) {
        break missingId;
      }

      id = R.id.tabButton;
      LinearLayout tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tvApptCount;
      TextView tvApptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApptCount == null) {
        break missingId;
      }

      id = R.id.tvApptCustomerName;
      TextView tvApptCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvApptCustomerName == null) {
        break missingId;
      }

      id = R.id.tvApptDateAt;
      TextView tvApptDateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvApptDateAt == null) {
        break missingId;
      }

      id = R.id.tvApptNote;
      TextView tvApptNote = ViewBindings.findChildViewById(rootView, id);
      if (tvApptNote == null) {
        break missingId;
      }

      id = R.id.tvApptServiceName;
      TextView tvApptServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvApptServiceName == null) {
        break missingId;
      }

      id = R.id.tvApptServicePrice;
      TextView tvApptServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApptServicePrice == null) {
        break missingId;
      }

      id = R.id.tvApptStatus;
      TextView tvApptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApptStatus == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayShort;
      TextView tvDayShort = ViewBindings.findChildViewById(rootView, id);
      if (tvDayShort == null) {
        break missingId;
      }

      id = R.id.tvNotifyContent;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tvNotifyDate;
      TextView tvNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDate == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvTechnician;
      TextView tvTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnician == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBadge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // Last of the thirty-three lookups; only after it succeeds does control fall through to the
      // constructor call.
      id = R.id.viewRead;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the root's class is
      // checked only here, after all children were found.
      return new ItemsBinding((LinearLayout) rootView, apptStatus, btNotification, buttonNotify,
          buttonSheet, iconButton, itemAppt, itemChartSumary, itemDate, itemDayview, itemHome,
          itemNotification, pairView, tabButton, tabIcon, tabTitle, tvApptCount, tvApptCustomerName,
          tvApptDateAt, tvApptNote, tvApptServiceName, tvApptServicePrice, tvApptStatus,
          tvButtonTitle, tvDate, tvDayShort, tvNotifyContent, tvNotifyDate, tvNotifyTitle,
          tvStatusText, tvTechnician, tvValue, viewBadge, viewRead);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/itemAppt
    // for the example above, so the message is readable. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch; it marks a layout that lacks a view
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
