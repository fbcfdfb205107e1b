/*
 * Binds R.layout.recyclerview_item_fragment_edit_photo: an ImageView, a NiceImageView, a TextView
 * and a plain View under a ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * resolves the four children in a fixed order and throws at the first one that is absent, so a
 * returned binding never holds a null reference.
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
import com.talravex.idphoto.ui.view.NiceImageView;

public final class RecyclerviewItemFragmentEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rvItemFragmentEditPhotoImage;

  /**
   * Declared with the NiceImageView type, so a view of another class at this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NiceImageView rvItemFragmentEditPhotoImageview1;

  @NonNull
  public final TextView rvItemFragmentEditPhotoText;

  @NonNull
  public final View separator;

  private RecyclerviewItemFragmentEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rvItemFragmentEditPhotoImage,
      @NonNull NiceImageView rvItemFragmentEditPhotoImageview1,
      @NonNull TextView rvItemFragmentEditPhotoText, @NonNull View separator) {
    this.rootView = rootView;
    this.rvItemFragmentEditPhotoImage = rvItemFragmentEditPhotoImage;
    this.rvItemFragmentEditPhotoImageview1 = rvItemFragmentEditPhotoImageview1;
    this.rvItemFragmentEditPhotoText = rvItemFragmentEditPhotoText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemFragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemFragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent,
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_item_fragment_edit_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemFragmentEditPhotoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Lookups go image, imageview1, text, separator. If only the separator is missing, the first
    // three succeed, and id is R.id.separator when the block is left.
    missingId: {
      id = R.id.rv_item_fragment_edit_photo_image;
      ImageView rvItemFragmentEditPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentEditPhotoImage == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_edit_photo_imageview1;
      NiceImageView rvItemFragmentEditPhotoImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentEditPhotoImageview1 == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_edit_photo_text;
      TextView rvItemFragmentEditPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentEditPhotoText == null) {
        break missingId;
      }

      // The search is limited to rootView's descendants, so an id named separator in other layouts
      // does not affect this lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RecyclerviewItemFragmentEditPhotoBinding((ConstraintLayout) rootView,
          rvItemFragmentEditPhotoImage, rvItemFragmentEditPhotoImageview1, rvItemFragmentEditPhotoText,
          separator);
    }
    // Turns the failing int id into its package:id/name form, so the exception names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
