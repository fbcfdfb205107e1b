/*
 * Binds the rv_item_middle_photo layout, a root ConstraintLayout with one ImageView and two
 * TextViews. Either inflate passes the new tree to bind, which resolves imageView, textView_guige
 * and textview_name in that order. bind returns a binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class RvItemMiddlePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewGuige;

  @NonNull
  public final TextView textviewName;

  private RvItemMiddlePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textViewGuige,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewGuige = textViewGuige;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMiddlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMiddlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root. addView attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_middle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMiddlePhotoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so the message after a break names the missing view,
    // for example textview_name when only it is absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView_guige;
      TextView textViewGuige = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuige == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new RvItemMiddlePhotoBinding((ConstraintLayout) rootView, imageView, textViewGuige,
          textviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
