/*
 * Binds the rv_item_retouching list-item layout, which exposes a single image view as a typed
 * field. inflate creates the view and passes it to bind. bind either finds that one child and
 * builds the binding, or throws and names its ID.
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

public final class RvItemRetouchingBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It comes from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rvItemRetouchingImage;

  private RvItemRetouchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rvItemRetouchingImage) {
    this.rootView = rootView;
    this.rvItemRetouchingImage = rvItemRetouchingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRetouchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRetouchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root. The parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_retouching, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRetouchingBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      // Only one lookup happens here, so after a break id can only hold rv_item_retouching_image.
      id = R.id.rv_item_retouching_image;
      ImageView rvItemRetouchingImage = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRetouchingImage == null) {
        break missingId;
      }

      return new RvItemRetouchingBinding((ConstraintLayout) rootView, rvItemRetouchingImage);
    }
    // The missing ID is reported by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
