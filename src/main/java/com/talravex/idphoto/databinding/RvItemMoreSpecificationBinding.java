/*
 * Binds the rv_item_more_specification list-item layout, exposing its image view and name text
 * view as typed fields. inflate creates the view tree and bind checks both children in a fixed
 * order. bind then builds the binding with fields that never change, or throws and names the first
 * ID it could not find.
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

public final class RvItemMoreSpecificationBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It comes from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textviewName;

  private RvItemMoreSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMoreSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that is built without a container; no layout params from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMoreSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item view, not the parent, while still
    // using the parent to build layout params.
    View root = inflater.inflate(R.layout.rv_item_more_specification, parent, false);
    // The caller must supply a parent whenever attachToParent is true, since addView is called on
    // it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMoreSpecificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID it is about to check in id, so the error after a break reports
      // that ID. If textview_name alone is absent, the message ends with its resource name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new RvItemMoreSpecificationBinding((ConstraintLayout) rootView, imageView,
          textviewName);
    }
    // Converts the failing numeric ID into the resource's full name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
