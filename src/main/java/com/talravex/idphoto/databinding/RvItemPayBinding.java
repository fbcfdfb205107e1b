/*
 * Binds the rv_item_pay list-item layout, exposing two image views and one text view as typed
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each child by ID
 * in a fixed order and stores the results in fields that never change. If any lookup fails,
 * creation stops with an exception naming that ID.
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

public final class RvItemPayBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It comes from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reItemPayAndDiscountPayImageview;

  @NonNull
  public final TextView reItemPayAndDiscountPayWay;

  @NonNull
  public final ImageView reItemPayAndDiscountSelect;

  private RvItemPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reItemPayAndDiscountPayImageview,
      @NonNull TextView reItemPayAndDiscountPayWay, @NonNull ImageView reItemPayAndDiscountSelect) {
    this.rootView = rootView;
    this.reItemPayAndDiscountPayImageview = reItemPayAndDiscountPayImageview;
    this.reItemPayAndDiscountPayWay = reItemPayAndDiscountPayWay;
    this.reItemPayAndDiscountSelect = reItemPayAndDiscountSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, not the parent. The parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.rv_item_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The order is pay_imageview, then pay_way, then select, and id always holds the current
      // one. If pay_way and select are both absent, the error reports pay_way, because the break
      // happens at the first gap.
      id = R.id.re_item_pay_and_discount_pay_imageview;
      ImageView reItemPayAndDiscountPayImageview = ViewBindings.findChildViewById(rootView, id);
      if (reItemPayAndDiscountPayImageview == null) {
        break missingId;
      }

      id = R.id.re_item_pay_and_discount_pay_way;
      TextView reItemPayAndDiscountPayWay = ViewBindings.findChildViewById(rootView, id);
      if (reItemPayAndDiscountPayWay == null) {
        break missingId;
      }

      id = R.id.re_item_pay_and_discount_select;
      ImageView reItemPayAndDiscountSelect = ViewBindings.findChildViewById(rootView, id);
      if (reItemPayAndDiscountSelect == null) {
        break missingId;
      }

      // This point is reached only after all three views are found, so the @NonNull fields receive
      // non-null values.
      return new RvItemPayBinding((ConstraintLayout) rootView, reItemPayAndDiscountPayImageview,
          reItemPayAndDiscountPayWay, reItemPayAndDiscountSelect);
    }
    // The ID stored at the break is turned into its resource name so the message points to the
    // exact view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
