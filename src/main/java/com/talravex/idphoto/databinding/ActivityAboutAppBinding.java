/*
 * Gives typed access to the views of the about-app screen layout, so callers do not look views up
 * by id themselves. Both inflate methods produce the layout's root view and pass it to bind. bind
 * finds each required child by id in a fixed order, wraps the included navigation bar in its own
 * binding, and then builds the holder. If any required child is absent, bind throws rather than
 * returning a partly filled object, so every public field is non-null once construction succeeds.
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

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityAboutAppImageview;

  /**
   * Holds a binding for the included navigation bar rather than the raw view; bind runs
   * NavigationBarTopBinding.bind on the child it finds by id.
   */
  @NonNull
  public final NavigationBarTopBinding activityAboutAppNavigationBarTop;

  @NonNull
  public final TextView activityAboutAppTextview;

  /**
   * Refers to the same object as rootView, because bind casts the one root view for both, so main
   * and getRoot() always name one layout.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityAboutAppImageview,
      @NonNull NavigationBarTopBinding activityAboutAppNavigationBarTop,
      @NonNull TextView activityAboutAppTextview, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityAboutAppImageview = activityAboutAppImageview;
    this.activityAboutAppNavigationBarTop = activityAboutAppNavigationBarTop;
    this.activityAboutAppTextview = activityAboutAppTextview;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. A non-null parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_about_app_imageview;
      ImageView activityAboutAppImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppImageview == null) {
        break missingId;
      }

      id = R.id.activity_about_app_navigation_bar_top;
      View activityAboutAppNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppNavigationBarTop == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityAboutAppNavigationBarTop = NavigationBarTopBinding.bind(activityAboutAppNavigationBarTop);

      id = R.id.activity_about_app_textview;
      TextView activityAboutAppTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAboutAppBinding((ConstraintLayout) rootView, activityAboutAppImageview,
          binding_activityAboutAppNavigationBarTop, activityAboutAppTextview, main);
    }
    // The message names the last id tried. For example, if only the text view is absent, the image
    // and navigation bar checks pass and the message names the text view's full package:id/name
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
