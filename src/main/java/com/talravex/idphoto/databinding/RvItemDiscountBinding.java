/*
 * Wraps one inflated rv_item_discount layout and holds typed references to its five child views,
 * so callers read fields instead of searching the tree. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id and fails with a NullPointerException
 * naming the first one it cannot find. Otherwise it passes them all to the private constructor.
 * The fields are final and set once, so a binding always points at the same views as the root it
 * was made from.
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

public final class RvItemDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reItemDiscountDiscountPrice;

  @NonNull
  public final TextView reItemDiscountOriginalPrice;

  @NonNull
  public final TextView reItemDiscountProject;

  @NonNull
  public final TextView reItemDiscountProjectDetail;

  @NonNull
  public final ImageView reItemDiscountSelect;

  private RvItemDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reItemDiscountDiscountPrice, @NonNull TextView reItemDiscountOriginalPrice,
      @NonNull TextView reItemDiscountProject, @NonNull TextView reItemDiscountProjectDetail,
      @NonNull ImageView reItemDiscountSelect) {
    this.rootView = rootView;
    this.reItemDiscountDiscountPrice = reItemDiscountDiscountPrice;
    this.reItemDiscountOriginalPrice = reItemDiscountOriginalPrice;
    this.reItemDiscountProject = reItemDiscountProject;
    this.reItemDiscountProjectDetail = reItemDiscountProjectDetail;
    this.reItemDiscountSelect = reItemDiscountSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached,
    // so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so the root's layout
    // params are built for that container. Attaching, if asked, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.re_item_discount_discount_price;
      TextView reItemDiscountDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (reItemDiscountDiscountPrice == null) {
        break missingId;
      }

      id = R.id.re_item_discount_original_price;
      TextView reItemDiscountOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (reItemDiscountOriginalPrice == null) {
        break missingId;
      }

      id = R.id.re_item_discount_project;
      TextView reItemDiscountProject = ViewBindings.findChildViewById(rootView, id);
      if (reItemDiscountProject == null) {
        break missingId;
      }

      id = R.id.re_item_discount_project_detail;
      TextView reItemDiscountProjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (reItemDiscountProjectDetail == null) {
        break missingId;
      }

      id = R.id.re_item_discount_select;
      ImageView reItemDiscountSelect = ViewBindings.findChildViewById(rootView, id);
      if (reItemDiscountSelect == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RvItemDiscountBinding((ConstraintLayout) rootView, reItemDiscountDiscountPrice,
          reItemDiscountOriginalPrice, reItemDiscountProject, reItemDiscountProjectDetail,
          reItemDiscountSelect);
    }
    // getResourceName gives the full name, such as
    // "com.talravex.idphoto:id/re_item_discount_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
