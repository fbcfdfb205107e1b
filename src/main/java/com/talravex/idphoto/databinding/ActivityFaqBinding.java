/*
 * Gives typed access to the FAQ screen layout, whose only required child is an included navigation
 * bar. Both inflate methods lead to bind, which finds that child by id, wraps it in its own
 * binding and builds the holder, or throws if the child is absent.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id activity_about_app_navigation_bar_top, the same id the about-app
   * layout uses for its navigation bar.
   */
  @NonNull
  public final NavigationBarTopBinding activityAboutAppNavigationBarTop;

  /**
   * Same object as rootView, taken from the one root view given to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarTopBinding activityAboutAppNavigationBarTop,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityAboutAppNavigationBarTop = activityAboutAppNavigationBarTop;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root, not the parent, is what bind receives.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_about_app_navigation_bar_top;
      View activityAboutAppNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppNavigationBarTop == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityAboutAppNavigationBarTop = NavigationBarTopBinding.bind(activityAboutAppNavigationBarTop);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityFaqBinding((ConstraintLayout) rootView,
          binding_activityAboutAppNavigationBarTop, main);
    }
    // With a single lookup, this message can only name the navigation bar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
