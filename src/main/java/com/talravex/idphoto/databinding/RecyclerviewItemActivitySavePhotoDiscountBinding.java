/*
 * Holds the ConstraintLayout root of R.layout.recyclerview_item_activity_save_photo_discount
 * together with its single RecyclerView child. inflate creates the tree and passes it to bind, and
 * bind can also be called on an existing view. Either way, a binding is built only when the
 * RecyclerView child is found.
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

public final class RecyclerviewItemActivitySavePhotoDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemActivitySavePhotoRecyclerview;

  private RecyclerviewItemActivitySavePhotoDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemActivitySavePhotoRecyclerview) {
    this.rootView = rootView;
    this.rvItemActivitySavePhotoRecyclerview = rvItemActivitySavePhotoRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params,
    // while bind still gets this layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_item_activity_save_photo_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoDiscountBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // With a single child, a missing RecyclerView is the only way out of the block without
    // returning, so the error always names R.id.rv_item_activity_save_photo_recyclerview.
    missingId: {
      id = R.id.rv_item_activity_save_photo_recyclerview;
      RecyclerView rvItemActivitySavePhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new RecyclerviewItemActivitySavePhotoDiscountBinding((ConstraintLayout) rootView,
          rvItemActivitySavePhotoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
