/*
 * Gives typed access to the loading-page layout: its root and one required image view. Both
 * inflate methods end in bind, which returns a holder only when the image is found and throws
 * otherwise.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityLoadingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, because bind returns only after finding this view.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout main;

  private ActivityLoadingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root. When attachToParent is true, it is
    // added to parent just after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the only child lookup, so the failure path below can only report this id.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // main and rootView are the same cast object; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLoadingPageBinding((ConstraintLayout) rootView, ivLoading, main);
    }
    // Resolves the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
