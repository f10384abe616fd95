/*
 * Binds the closeout dialog layout, whose required children under a LinearLayout root are a header
 * TextView, a FrameLayout and a WebView. Inflation goes through bind, which finds the views in
 * that order and throws naming the first id it cannot find.
 */
package com.zenterix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.me.R;

public final class ScreenCloseoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final WebView webView;

  private ScreenCloseoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull FrameLayout leftButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.leftButton = leftButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCloseoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCloseoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root rather than parent; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.screen_closeout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCloseoutDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // leftButton is searched only after headerText was found, so a layout missing both reports
      // headerText.
      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This constructor call is the only exit besides the exception, and it requires the root to
      // be a LinearLayout.
      return new ScreenCloseoutDialogBinding((LinearLayout) rootView, headerText, leftButton,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
