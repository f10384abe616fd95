/*
 * Collects nine required children of the closeout layout under one LinearLayout root and stores
 * them as final public fields. Callers use an inflate overload, or call bind on a view already
 * inflated from R.layout.screen_closeout. bind checks the ids in the order the fields are declared
 * and throws on the first one absent, so a partly filled binding is never returned.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elrifen.core.widgets.TabGroup;

import com.zenterix.me.R;
import com.zenterix.me.widgets.CalendarRangeView;
import com.zenterix.me.widgets.TabScreenContent;

public final class ScreenCloseoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabGroup barOwner;

  @NonNull
  public final LinearLayout batchHeader;

  @NonNull
  public final CalendarRangeView dayrangePicker;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout passes the
   * lookup.
   */
  @NonNull
  public final View horizonLine;

  /**
   * Assigning the generic lookup result to a narrower type casts it, so a view with this id but
   * another class fails with ClassCastException instead of producing null.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final LinearLayout lvContainer;

  @NonNull
  public final HorizontalScrollView ownerBar;

  @NonNull
  public final TabScreenContent tabContent;

  @NonNull
  public final WebView webView;

  private ScreenCloseoutBinding(@NonNull LinearLayout rootView, @NonNull TabGroup barOwner,
      @NonNull LinearLayout batchHeader, @NonNull CalendarRangeView dayrangePicker,
      @NonNull View horizonLine, @NonNull ListView lv, @NonNull LinearLayout lvContainer,
      @NonNull HorizontalScrollView ownerBar, @NonNull TabScreenContent tabContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.barOwner = barOwner;
    this.batchHeader = batchHeader;
    this.dayrangePicker = dayrangePicker;
    this.horizonLine = horizonLine;
    this.lv = lv;
    this.lvContainer = lvContainer;
    this.ownerBar = ownerBar;
    this.tabContent = tabContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCloseoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCloseoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_closeout, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing attachToParent true with a null parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCloseoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Once a lookup returns null, the break skips every later lookup and the constructor call.
      id = R.id.barOwner;
      TabGroup barOwner = ViewBindings.findChildViewById(rootView, id);
      if (barOwner == null) {
        break missingId;
      }

      id = R.id.batchHeader;
      LinearLayout batchHeader = ViewBindings.findChildViewById(rootView, id);
      if (batchHeader == null) {
        break missingId;
      }

      id = R.id.dayrangePicker;
      CalendarRangeView dayrangePicker = ViewBindings.findChildViewById(rootView, id);
      if (dayrangePicker == null) {
        break missingId;
      }

      id = R.id.horizonLine;
      View horizonLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonLine == null) {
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

      id = R.id.ownerBar;
      HorizontalScrollView ownerBar = ViewBindings.findChildViewById(rootView, id);
      if (ownerBar == null) {
        break missingId;
      }

      id = R.id.tabContent;
      TabScreenContent tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root class fails here with
      // ClassCastException.
      return new ScreenCloseoutBinding((LinearLayout) rootView, barOwner, batchHeader,
          dayrangePicker, horizonLine, lv, lvContainer, ownerBar, tabContent, webView);
    }
    // Example: if dayrangePicker is absent, id equals R.id.dayrangePicker when control leaves the
    // block, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
