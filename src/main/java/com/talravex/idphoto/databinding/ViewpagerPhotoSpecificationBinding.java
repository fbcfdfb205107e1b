/*
 * Wraps the viewpager_photo_specification layout so callers get a typed reference instead of
 * looking views up. Both inflate overloads build the view tree and pass its root to bind, which
 * finds the one required ImageView and keeps it with the root.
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

public final class ViewpagerPhotoSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewpagerPhotoSpecificationImage;

  private ViewpagerPhotoSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewpagerPhotoSpecificationImage) {
    this.rootView = rootView;
    this.viewpagerPhotoSpecificationImage = viewpagerPhotoSpecificationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerPhotoSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerPhotoSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is left to the
    // next step so it happens only when asked.
    View root = inflater.inflate(R.layout.viewpager_photo_specification, parent, false);
    // attachToParent true with a null parent throws NullPointerException; the one-argument
    // overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerPhotoSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the ID that failed, so the
    // error below names it.
    missingId: {
      id = R.id.viewpager_photo_specification_image;
      ImageView viewpagerPhotoSpecificationImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPhotoSpecificationImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ViewpagerPhotoSpecificationBinding((ConstraintLayout) rootView,
          viewpagerPhotoSpecificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
