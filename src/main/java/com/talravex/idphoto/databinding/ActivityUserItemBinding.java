/*
 * Wraps the activity_user_item layout, which holds a RecyclerView and an included top navigation
 * bar, in a typed binding. inflate builds the tree, and bind finds both children and turns the
 * bar's root into a NavigationBarTopBinding. The private constructor then stores them. A missing
 * child stops binding with a NullPointerException that names its ID.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityUserItemRecyclerView;

  /**
   * A nested binding built from the included bar's root view, not the view itself.
   */
  @NonNull
  public final NavigationBarTopBinding activityUserItemRecyclerViewNavigationBarTop;

  /**
   * The same object as getRoot(), since bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityUserItemRecyclerView,
      @NonNull NavigationBarTopBinding activityUserItemRecyclerViewNavigationBarTop,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityUserItemRecyclerView = activityUserItemRecyclerView;
    this.activityUserItemRecyclerViewNavigationBarTop = activityUserItemRecyclerViewNavigationBarTop;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If the RecyclerView is missing, id stays R.id.activity_user_item_recycler_view and the
    // navigation bar lookup never runs.
    missingId: {
      id = R.id.activity_user_item_recycler_view;
      RecyclerView activityUserItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityUserItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_user_item_recycler_view_navigation_bar_top;
      View viewnavigation_bar_top = ViewBindings.findChildViewById(rootView, id);
      if (viewnavigation_bar_top == null) {
        break missingId;
      }
      // Reached only with a non-null include root. The nested binding is built from it.
      NavigationBarTopBinding activityUserItemRecyclerViewNavigationBarTop = NavigationBarTopBinding.bind(viewnavigation_bar_top);

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUserItemBinding((ConstraintLayout) rootView, activityUserItemRecyclerView,
          activityUserItemRecyclerViewNavigationBarTop, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
