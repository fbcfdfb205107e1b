/*
 * Binds the rv_item_my_info_detail row layout, exposing its two image views and two text views as
 * typed fields. Each inflate overload creates the views and passes the root to bind. bind looks up
 * all four children by ID in a fixed order and builds a binding that holds them for the row's
 * lifetime. If any child is absent, no binding is built and a NullPointerException names the first
 * missing ID.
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

public final class RvItemMyInfoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in bind, so the row layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rvItemMyInfoDetailDivider;

  @NonNull
  public final TextView rvItemMyInfoDetailKey;

  @NonNull
  public final ImageView rvItemMyInfoDetailMore;

  @NonNull
  public final TextView rvItemMyInfoDetailValue;

  private RvItemMyInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rvItemMyInfoDetailDivider, @NonNull TextView rvItemMyInfoDetailKey,
      @NonNull ImageView rvItemMyInfoDetailMore, @NonNull TextView rvItemMyInfoDetailValue) {
    this.rootView = rootView;
    this.rvItemMyInfoDetailDivider = rvItemMyInfoDetailDivider;
    this.rvItemMyInfoDetailKey = rvItemMyInfoDetailKey;
    this.rvItemMyInfoDetailMore = rvItemMyInfoDetailMore;
    this.rvItemMyInfoDetailValue = rvItemMyInfoDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a container, so it gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the row's own root. The given parent is still
    // used to build layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.rv_item_my_info_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyInfoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups run in the order divider, key, more, value, and id always holds the one being
      // checked. If both key and value are absent, only key is reported, because the break happens
      // at the first missing view.
      id = R.id.rv_item_my_info_detail_divider;
      ImageView rvItemMyInfoDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMyInfoDetailDivider == null) {
        break missingId;
      }

      id = R.id.rv_item_my_info_detail_key;
      TextView rvItemMyInfoDetailKey = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMyInfoDetailKey == null) {
        break missingId;
      }

      id = R.id.rv_item_my_info_detail_more;
      ImageView rvItemMyInfoDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMyInfoDetailMore == null) {
        break missingId;
      }

      id = R.id.rv_item_my_info_detail_value;
      TextView rvItemMyInfoDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMyInfoDetailValue == null) {
        break missingId;
      }

      // The binding is built only after all four lookups return non-null views, which matches the
      // @NonNull fields. The root cast fails if the layout root is not a ConstraintLayout.
      return new RvItemMyInfoDetailBinding((ConstraintLayout) rootView, rvItemMyInfoDetailDivider,
          rvItemMyInfoDetailKey, rvItemMyInfoDetailMore, rvItemMyInfoDetailValue);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
