/*
 * Binds R.layout.recyclerview_item_dialog_background_color, whose ConstraintLayout root holds one
 * ImageView that callers reach through a public final field. The inflate overloads build the tree
 * and hand it to bind. bind throws with the child's resource name when the ImageView is missing.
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

public final class RecyclerviewItemDialogBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDialogBackgroundColorImage;

  private RecyclerviewItemDialogBackgroundColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDialogBackgroundColorImage) {
    this.rootView = rootView;
    this.itemDialogBackgroundColorImage = itemDialogBackgroundColorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemDialogBackgroundColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemDialogBackgroundColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent,
    // while bind gets this layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_item_dialog_background_color, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemDialogBackgroundColorBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Only one lookup happens, so a failure always names item_dialog_background_color_image.
    missingId: {
      id = R.id.item_dialog_background_color_image;
      ImageView itemDialogBackgroundColorImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBackgroundColorImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RecyclerviewItemDialogBackgroundColorBinding((ConstraintLayout) rootView,
          itemDialogBackgroundColorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
