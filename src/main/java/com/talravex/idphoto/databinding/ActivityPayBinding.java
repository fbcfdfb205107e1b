/*
 * Binds the activity_pay layout, a WebView and an included top bar inside a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind finds the bar and the WebView by id,
 * turns the bar into a NavigationBarTopBinding, and builds the instance only when both exist;
 * otherwise the missing id is thrown as a NullPointerException.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarTopBinding activityPayTopBar;

  @NonNull
  public final WebView webview;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarTopBinding activityPayTopBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityPayTopBar = activityPayTopBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so the root's layout params come from
    // parent while the add is left to the check below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_pay_top_bar;
      View activityPayTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTopBar == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityPayTopBar = NavigationBarTopBinding.bind(activityPayTopBar);

      id = R.id.webview;
      // If a view with this id is not a WebView, the generic lookup's cast throws
      // ClassCastException instead of breaking to the missing-view error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, binding_activityPayTopBar, webview);
    }
    // For example, "com.talravex.idphoto:id/webview" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
