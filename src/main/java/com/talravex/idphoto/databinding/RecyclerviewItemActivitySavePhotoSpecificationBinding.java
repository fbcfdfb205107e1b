/*
 * Binds the eight children of R.layout.recyclerview_item_activity_save_photo_specification to
 * public final fields beneath a ConstraintLayout root: six TextViews, one ImageView and one plain
 * View. Both inflate overloads end in bind, the only place where children are resolved. bind
 * checks them one at a time and gives up at the first absent one, so a returned binding has every
 * field set. Fields are assigned once in the private constructor, which keeps each instance bound
 * to the tree it was created from.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class RecyclerviewItemActivitySavePhotoSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationFenbianlv;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationFileSize;

  @NonNull
  public final ImageView rvItemActivitySavePhotoSpecificationImageview;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationMoney;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationName;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationPx;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecificationSize;

  /**
   * Typed as a plain View, so whatever view class sits at this id satisfies the lookup.
   */
  @NonNull
  public final View rvItemActivitySavePhotoSpecificationView;

  private RecyclerviewItemActivitySavePhotoSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rvItemActivitySavePhotoSpecificationFenbianlv,
      @NonNull TextView rvItemActivitySavePhotoSpecificationFileSize,
      @NonNull ImageView rvItemActivitySavePhotoSpecificationImageview,
      @NonNull TextView rvItemActivitySavePhotoSpecificationMoney,
      @NonNull TextView rvItemActivitySavePhotoSpecificationName,
      @NonNull TextView rvItemActivitySavePhotoSpecificationPx,
      @NonNull TextView rvItemActivitySavePhotoSpecificationSize, @NonNull View rvItemActivitySavePhotoSpecificationView) {
    this.rootView = rootView;
    this.rvItemActivitySavePhotoSpecificationFenbianlv = rvItemActivitySavePhotoSpecificationFenbianlv;
    this.rvItemActivitySavePhotoSpecificationFileSize = rvItemActivitySavePhotoSpecificationFileSize;
    this.rvItemActivitySavePhotoSpecificationImageview = rvItemActivitySavePhotoSpecificationImageview;
    this.rvItemActivitySavePhotoSpecificationMoney = rvItemActivitySavePhotoSpecificationMoney;
    this.rvItemActivitySavePhotoSpecificationName = rvItemActivitySavePhotoSpecificationName;
    this.rvItemActivitySavePhotoSpecificationPx = rvItemActivitySavePhotoSpecificationPx;
    this.rvItemActivitySavePhotoSpecificationSize = rvItemActivitySavePhotoSpecificationSize;
    this.rvItemActivitySavePhotoSpecificationView = rvItemActivitySavePhotoSpecificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater pick layout params for that parent, and
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_item_activity_save_photo_specification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemActivitySavePhotoSpecificationBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Eight lookups run in field order: fenbianlv, file size, imageview, money, name, px, size,
    // view. If the first five are found and px is missing, id is
    // R.id.rv_item_activity_save_photo_specification_px at the break, and size and view are never
    // searched. So when several children are missing, only the first gap in this order is
    // reported.
    missingId: {
      id = R.id.rv_item_activity_save_photo_specification_fenbianlv;
      TextView rvItemActivitySavePhotoSpecificationFenbianlv = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationFenbianlv == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_file_size;
      TextView rvItemActivitySavePhotoSpecificationFileSize = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationFileSize == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_imageview;
      // The result is assigned to an ImageView, so a view of another class at this id throws
      // ClassCastException here instead of reaching the null check.
      ImageView rvItemActivitySavePhotoSpecificationImageview = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationImageview == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_money;
      TextView rvItemActivitySavePhotoSpecificationMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationMoney == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_name;
      TextView rvItemActivitySavePhotoSpecificationName = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationName == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_px;
      TextView rvItemActivitySavePhotoSpecificationPx = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationPx == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_size;
      TextView rvItemActivitySavePhotoSpecificationSize = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationSize == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification_view;
      // Because the target type is View, this lookup can fail only by the id being absent, never
      // by a type mismatch.
      View rvItemActivitySavePhotoSpecificationView = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecificationView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerviewItemActivitySavePhotoSpecificationBinding((ConstraintLayout) rootView,
          rvItemActivitySavePhotoSpecificationFenbianlv, rvItemActivitySavePhotoSpecificationFileSize,
          rvItemActivitySavePhotoSpecificationImageview, rvItemActivitySavePhotoSpecificationMoney,
          rvItemActivitySavePhotoSpecificationName, rvItemActivitySavePhotoSpecificationPx,
          rvItemActivitySavePhotoSpecificationSize, rvItemActivitySavePhotoSpecificationView);
    }
    // Converts the failing int id to its package:id/name form, so the exception names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
