/*
 * Wraps the include_save_photo layout so that callers can reach its twelve child views through
 * final fields instead of repeated lookups. The layout is a CardView root holding a
 * ConstraintLayout, a plain View divider, three ImageViews and seven TextViews. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also take a tree inflated
 * elsewhere; it finds every child by id and stops at the first one that is absent. The private
 * constructor runs only after all twelve lookups succeed, so every field of a returned binding
 * holds a non-null view.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * Holds view references only; it keeps neither the LayoutInflater nor the parent, and the views
 * belong to whatever hierarchy the root is attached to.
 */
public final class IncludeSavePhotoBinding implements ViewBinding {
  /**
   * Private and typed as CardView; getRoot narrows the ViewBinding return type to CardView, so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutGaoqingLayout;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView rvItemActivitySavePhotoSpecification1;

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
   * Private so that bind, which has already checked every argument for null, is the only way in;
   * the constructor stores the references without checks of its own.
   */
  private IncludeSavePhotoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutGaoqingLayout, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imageview,
      @NonNull TextView rvItemActivitySavePhotoSpecification1,
      @NonNull TextView rvItemActivitySavePhotoSpecificationFenbianlv,
      @NonNull TextView rvItemActivitySavePhotoSpecificationFileSize,
      @NonNull ImageView rvItemActivitySavePhotoSpecificationImageview,
      @NonNull TextView rvItemActivitySavePhotoSpecificationMoney,
      @NonNull TextView rvItemActivitySavePhotoSpecificationName,
      @NonNull TextView rvItemActivitySavePhotoSpecificationPx,
      @NonNull TextView rvItemActivitySavePhotoSpecificationSize) {
    this.rootView = rootView;
    this.constraintLayoutGaoqingLayout = constraintLayoutGaoqingLayout;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imageview = imageview;
    this.rvItemActivitySavePhotoSpecification1 = rvItemActivitySavePhotoSpecification1;
    this.rvItemActivitySavePhotoSpecificationFenbianlv = rvItemActivitySavePhotoSpecificationFenbianlv;
    this.rvItemActivitySavePhotoSpecificationFileSize = rvItemActivitySavePhotoSpecificationFileSize;
    this.rvItemActivitySavePhotoSpecificationImageview = rvItemActivitySavePhotoSpecificationImageview;
    this.rvItemActivitySavePhotoSpecificationMoney = rvItemActivitySavePhotoSpecificationMoney;
    this.rvItemActivitySavePhotoSpecificationName = rvItemActivitySavePhotoSpecificationName;
    this.rvItemActivitySavePhotoSpecificationPx = rvItemActivitySavePhotoSpecificationPx;
    this.rvItemActivitySavePhotoSpecificationSize = rvItemActivitySavePhotoSpecificationSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and stays detached until the
   * caller adds it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static IncludeSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout params be created for the parent's type even when
   * attachToParent is false; attachToParent true needs a non-null parent, because addView is then
   * called on it.
   */
  @NonNull
  public static IncludeSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because with true LayoutInflater would return the parent rather
    // than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.include_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are looked up in a fixed order, from constraintLayout_gaoqing_layout to
   * rv_item_activity_save_photo_specification_size, so when several are missing only the first in
   * this order is named.
   */
  @NonNull
  public static IncludeSavePhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; the
    // return at the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.constraintLayout_gaoqing_layout;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id; a view of a different class fails the assignment with ClassCastException
      // instead.
      ConstraintLayout constraintLayoutGaoqingLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGaoqingLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_save_photo_specification1;
      TextView rvItemActivitySavePhotoSpecification1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivitySavePhotoSpecification1 == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new IncludeSavePhotoBinding((CardView) rootView, constraintLayoutGaoqingLayout, divider,
          imageView2, imageview, rvItemActivitySavePhotoSpecification1,
          rvItemActivitySavePhotoSpecificationFenbianlv, rvItemActivitySavePhotoSpecificationFileSize,
          rvItemActivitySavePhotoSpecificationImageview, rvItemActivitySavePhotoSpecificationMoney,
          rvItemActivitySavePhotoSpecificationName, rvItemActivitySavePhotoSpecificationPx,
          rvItemActivitySavePhotoSpecificationSize);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing divider
    // is reported with a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
