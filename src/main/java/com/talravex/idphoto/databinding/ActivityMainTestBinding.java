/*
 * Binds the activity_main_test layout, which holds a fragment container and an included bottom
 * navigation bar. Both inflate overloads inflate the layout and end in bind. bind looks up each
 * required view under the root in a fixed order and turns the included bar into its own
 * NavigationBarBottomBinding. Only then does it build the instance through the private
 * constructor. The first id that cannot be found stops the lookups and becomes the
 * NullPointerException message, so later views are not checked.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included bar's root rather than the bar's plain View.
   */
  @NonNull
  public final NavigationBarBottomBinding activityMainTestBottomNavigation;

  @NonNull
  public final FragmentContainerView activityMainTestFragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMainTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarBottomBinding activityMainTestBottomNavigation,
      @NonNull FragmentContainerView activityMainTestFragmentContainer,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityMainTestBottomNavigation = activityMainTestBottomNavigation;
    this.activityMainTestFragmentContainer = activityMainTestFragmentContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so layout params come from parent while
    // adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_main_test_bottom_navigation;
      // The include is found as a plain View first; only its presence is checked before it is
      // handed to the nested binding.
      View activityMainTestBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTestBottomNavigation == null) {
        break missingId;
      }
      NavigationBarBottomBinding binding_activityMainTestBottomNavigation = NavigationBarBottomBinding.bind(activityMainTestBottomNavigation);

      id = R.id.activity_main_test_fragment_container;
      FragmentContainerView activityMainTestFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTestFragmentContainer == null) {
        break missingId;
      }

      // main reuses the root view, so main and getRoot() are the same object; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMainTestBinding((ConstraintLayout) rootView,
          binding_activityMainTestBottomNavigation, activityMainTestFragmentContainer, main);
    }
    // The message names the first missing view, e.g.
    // "com.talravex.idphoto:id/activity_main_test_fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
