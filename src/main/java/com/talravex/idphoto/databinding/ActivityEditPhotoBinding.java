/*
 * Gives typed access to the views of the photo-editing screen: a fragment container, an image, a
 * save button, a tab layout and an included navigation bar. The inflate methods always go through
 * bind, which checks the required children one by one in a fixed order and wraps the navigation
 * bar in its own binding. The constructor only runs after every lookup succeeds, so a returned
 * binding never has a null field. Because the checks run in order, a layout lacking several views
 * reports only the first one in that order.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is looked up here; no fragment is placed in it by this class.
   */
  @NonNull
  public final FragmentContainerView activityEditPhotoFragmentContainer;

  @NonNull
  public final ImageView activityEditPhotoImage;

  @NonNull
  public final NavigationBarTopBinding activityEditPhotoNavigationBarTop;

  @NonNull
  public final Button activityEditPhotoSaveButton;

  @NonNull
  public final TabLayout activityEditPhotoTabLayout;

  /**
   * Same object as rootView; both come from casting the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityEditPhotoFragmentContainer,
      @NonNull ImageView activityEditPhotoImage,
      @NonNull NavigationBarTopBinding activityEditPhotoNavigationBarTop,
      @NonNull Button activityEditPhotoSaveButton, @NonNull TabLayout activityEditPhotoTabLayout,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityEditPhotoFragmentContainer = activityEditPhotoFragmentContainer;
    this.activityEditPhotoImage = activityEditPhotoImage;
    this.activityEditPhotoNavigationBarTop = activityEditPhotoNavigationBarTop;
    this.activityEditPhotoSaveButton = activityEditPhotoSaveButton;
    this.activityEditPhotoTabLayout = activityEditPhotoTabLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's root that bind needs, not
    // the parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_edit_photo_fragment_container;
      FragmentContainerView activityEditPhotoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_edit_photo_image;
      ImageView activityEditPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoImage == null) {
        break missingId;
      }

      id = R.id.activity_edit_photo_navigation_bar_top;
      View activityEditPhotoNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoNavigationBarTop == null) {
        break missingId;
      }
      // The navigation bar binding is built as soon as its view is found, before the remaining
      // lookups. A later missing view still aborts the whole bind.
      NavigationBarTopBinding binding_activityEditPhotoNavigationBarTop = NavigationBarTopBinding.bind(activityEditPhotoNavigationBarTop);

      id = R.id.activity_edit_photo_save_button;
      Button activityEditPhotoSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoSaveButton == null) {
        break missingId;
      }

      id = R.id.activity_edit_photo_tab_layout;
      // Checked last. If both the save button and the tab layout are missing, the exception names
      // the save button, since it is looked up first.
      TabLayout activityEditPhotoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityEditPhotoBinding((ConstraintLayout) rootView,
          activityEditPhotoFragmentContainer, activityEditPhotoImage,
          binding_activityEditPhotoNavigationBarTop, activityEditPhotoSaveButton,
          activityEditPhotoTabLayout, main);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
