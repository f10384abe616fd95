/*
 * Wraps the activity_main layout and holds its tab frame, tab screen content and tab bar as final
 * fields for direct access. inflate builds the view tree, detached from any parent unless asked,
 * then hands it to bind, which looks up the three children in that order. Because id is updated
 * before each lookup, the exception raised for a missing child names exactly that child; for
 * example, it names the tab bar when only the first two are present.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elrifen.core.widgets.TabGroup;

import com.zenterix.me.R;
import com.zenterix.me.widgets.TabScreenContent;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final TabScreenContent tabContent;

  @NonNull
  public final TabGroup tabbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout tab,
      @NonNull TabScreenContent tabContent, @NonNull TabGroup tabbar) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabContent = tabContent;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and the parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id = R.id.tab;
    missingId: {
      FrameLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tabContent;
      TabScreenContent tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabGroup tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws.
      return new ActivityMainBinding((RelativeLayout) rootView, tab, tabContent, tabbar);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
