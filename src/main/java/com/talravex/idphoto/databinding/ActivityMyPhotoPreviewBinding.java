/*
 * Binds the activity_my_photo_preview layout, which holds a photo image view, cancel and use
 * buttons, a LinearLayout and a ConstraintLayout with the id close. Both inflate overloads inflate
 * the layout and pass its root to bind. bind checks five required children in a fixed order and
 * constructs the instance only if all of them are present. An absent view stops the checks at that
 * point and is reported by resource name in a NullPointerException.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityMyPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * close is a ConstraintLayout found by id, so it is a child under the root rather than the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Button useButton;

  private ActivityMyPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull Button cancelButton,
      @NonNull ConstraintLayout close, @NonNull ImageView photo, @NonNull Button useButton) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.cancelButton = cancelButton;
    this.close = close;
    this.photo = photo;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so layout params come from parent while
    // the add is left to the check below.
    View root = inflater.inflate(R.layout.activity_my_photo_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      // findChildViewById is generic, so the ConstraintLayout type comes from this assignment; a
      // view with this id of another class throws ClassCastException rather than breaking to the
      // missing-view error.
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.useButton;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all five children were found.
      return new ActivityMyPhotoPreviewBinding((ConstraintLayout) rootView, LinearLayout,
          cancelButton, close, photo, useButton);
    }
    // The message carries the full resource name, e.g. "com.talravex.idphoto:id/useButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
