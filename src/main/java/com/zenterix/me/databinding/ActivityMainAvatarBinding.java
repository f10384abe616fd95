/*
 * Wraps the activity_main_avatar layout. It inflates the layout, then finds the content frame and
 * the bottom navigation bar and keeps them as final fields, so callers reach them without their
 * own id lookups. Both inflate overloads end in bind, which checks each required child in order
 * and fails fast with the resource name of the first one missing. The root itself is exposed
 * twice: as the private root returned by getRoot and as the public container field.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMainAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout contentFragment,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.container = container;
    this.contentFragment = contentFragment;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.content_fragment;
    missingId: {
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityMainAvatarBinding((LinearLayout) rootView, container, contentFragment,
          navigation);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
