/*
 * Gives typed access to the log-off screen layout: an image, a text view and two included layouts.
 * Those included layouts are a navigation bar and a login section, each wrapped in its own
 * binding. The inflate methods always go through bind, which looks the children up in a fixed
 * order. bind builds each included binding as soon as its view is found and constructs the holder
 * only after all four lookups succeed. On the first missing view it throws, so a caller never
 * receives a binding with absent parts.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logOffImage;

  @NonNull
  public final NavigationBarTopBinding logOffNavigationBarTop;

  /**
   * Holds an IncludeLoginBinding built from the child with id log_off_ok, not the raw view.
   */
  @NonNull
  public final IncludeLoginBinding logOffOk;

  @NonNull
  public final TextView logOffText;

  /**
   * Same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logOffImage, @NonNull NavigationBarTopBinding logOffNavigationBarTop,
      @NonNull IncludeLoginBinding logOffOk, @NonNull TextView logOffText,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.logOffImage = logOffImage;
    this.logOffNavigationBarTop = logOffNavigationBarTop;
    this.logOffOk = logOffOk;
    this.logOffText = logOffText;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout's own root. With attach
    // set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.log_off_image;
      ImageView logOffImage = ViewBindings.findChildViewById(rootView, id);
      if (logOffImage == null) {
        break missingId;
      }

      id = R.id.log_off_navigation_bar_top;
      View logOffNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (logOffNavigationBarTop == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_logOffNavigationBarTop = NavigationBarTopBinding.bind(logOffNavigationBarTop);

      id = R.id.log_off_ok;
      View logOffOk = ViewBindings.findChildViewById(rootView, id);
      if (logOffOk == null) {
        break missingId;
      }
      // Built before the text view is checked. If the text view turns out to be missing, this
      // binding is discarded along with the rest.
      IncludeLoginBinding binding_logOffOk = IncludeLoginBinding.bind(logOffOk);

      id = R.id.log_off_text;
      TextView logOffText = ViewBindings.findChildViewById(rootView, id);
      if (logOffText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLogOffBinding((ConstraintLayout) rootView, logOffImage,
          binding_logOffNavigationBarTop, binding_logOffOk, logOffText, main);
    }
    // The message names the first missing view in lookup order. For example, with the image
    // present and the navigation bar absent, it names log_off_navigation_bar_top even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
