/*
 * Binds the rv_item_specification_color list-item layout, exposing its one circular image view
 * from the de.hdodenhof circleimageview library as a typed field. inflate builds the view tree and
 * passes its root to bind. bind finds the single child and builds the binding, or throws and names
 * that ID.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvItemSpecificationColorBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView rvSpecificationColor;

  private RvItemSpecificationColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView rvSpecificationColor) {
    this.rootView = rootView;
    this.rvSpecificationColor = rvSpecificationColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSpecificationColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSpecificationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. The given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_specification_color, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSpecificationColorBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      // With a single lookup, id can only be rv_specification_color at a break. The view at that
      // ID must be a CircleImageView, or the assignment throws ClassCastException.
      id = R.id.rv_specification_color;
      CircleImageView rvSpecificationColor = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificationColor == null) {
        break missingId;
      }

      return new RvItemSpecificationColorBinding((ConstraintLayout) rootView,
          rvSpecificationColor);
    }
    // The missing view's ID is shown as its resource name so it can be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
