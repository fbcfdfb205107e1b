/*
 * Gives typed access to the views of the activity_search_specification layout. inflate builds the
 * view tree from the resource, and bind collects the search image, the cancel text, the fragment
 * container, the search box and its text field, then hands them to a private constructor. Once
 * bind returns, every field is final and non-null, and main is the root view itself.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivitySearchSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMainSearchImage;

  @NonNull
  public final TextView cancel;

  /**
   * A container that a fragment can be hosted in. The binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The same object as getRoot(). bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final EditText searchEt;

  private ActivitySearchSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMainSearchImage, @NonNull TextView cancel,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout search, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.activityMainSearchImage = activityMainSearchImage;
    this.cancel = cancel;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
    this.search = search;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. parent only
    // supplies layout params, and attaching happens below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpecificationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If both
    // search and search_et are missing, only search is reported, because it is looked up first.
    missingId: {
      id = R.id.activity_main_search_image;
      ImageView activityMainSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No null check is needed because the root cannot be absent. It must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new ActivitySearchSpecificationBinding((ConstraintLayout) rootView,
          activityMainSearchImage, cancel, fragmentContainer, main, search, searchEt);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
