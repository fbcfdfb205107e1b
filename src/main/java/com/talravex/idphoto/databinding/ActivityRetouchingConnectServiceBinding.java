/*
 * Gives typed access to the list and toolbar of the activity_retouching_connect_service layout,
 * built only through bind, either directly or after an inflate overload inflates the layout. bind
 * checks the recycler view first and then the toolbar, throwing a NullPointerException with the
 * name of the first id it cannot find, and wraps the toolbar view in a NavigationBarTopBinding.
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

public final class ActivityRetouchingConnectServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityRetouchingRecyclerView;

  /**
   * Holds the nested binding over the toolbar, not the raw toolbar view.
   */
  @NonNull
  public final NavigationBarTopBinding activityRetouchingToolbar;

  @NonNull
  public final ConstraintLayout main;

  private ActivityRetouchingConnectServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityRetouchingRecyclerView,
      @NonNull NavigationBarTopBinding activityRetouchingToolbar,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityRetouchingRecyclerView = activityRetouchingRecyclerView;
    this.activityRetouchingToolbar = activityRetouchingToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetouchingConnectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static ActivityRetouchingConnectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retouching_connect_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetouchingConnectServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // If both views are missing, the reported id is the recycler view's, because it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.activity_retouching_recycler_view;
      RecyclerView activityRetouchingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRetouchingRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_retouching_toolbar;
      View activityRetouchingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityRetouchingToolbar == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityRetouchingToolbar = NavigationBarTopBinding.bind(activityRetouchingToolbar);

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, and the same object becomes both rootView and main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRetouchingConnectServiceBinding((ConstraintLayout) rootView,
          activityRetouchingRecyclerView, binding_activityRetouchingToolbar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
