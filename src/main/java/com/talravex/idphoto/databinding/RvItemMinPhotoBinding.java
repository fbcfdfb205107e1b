/*
 * Wraps the rv_item_min_photo list-item layout so callers get its image view and name text view as
 * typed fields instead of doing repeated lookups. Both inflate overloads end in bind, which finds
 * each child once and builds a binding whose fields never change; if a child is missing, no
 * binding is created and an exception names that ID.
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

public final class RvItemMinPhotoBinding implements ViewBinding {
  /**
   * The item's root view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textviewName;

  private RvItemMinPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textviewName) {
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
  public static RvItemMinPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMinPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. The call then returns the item's own root instead of the parent, so bind gets the
    // right view.
    View root = inflater.inflate(R.layout.rv_item_min_photo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMinPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed. For
      // example, if imageView is found but textview_name is not, the message names textview_name.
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

      return new RvItemMinPhotoBinding((ConstraintLayout) rootView, imageView, textviewName);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
