/*
 * Binds the rv_item_one_inch_photo list-item layout, exposing one image view and two text views as
 * typed fields. The inflate overloads create the view tree and pass its root to bind. bind checks
 * the three children in order and either builds the binding or throws, naming the first ID it
 * could not find.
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

public final class RvItemOneInchPhotoBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind gets it by casting, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewGuige;

  @NonNull
  public final TextView textviewName;

  private RvItemOneInchPhotoBinding(@NonNull ConstraintLayout rootView,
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
  public static RvItemOneInchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOneInchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be used. Because attach is false, the
    // returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.rv_item_one_inch_photo, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemOneInchPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The checks run in the order imageView, textView_guige, textview_name, and id is updated
      // before each one. If imageView is present but textView_guige is missing, the exception
      // names textView_guige even when textview_name is also absent.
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

      return new RvItemOneInchPhotoBinding((ConstraintLayout) rootView, imageView, textViewGuige,
          textviewName);
    }
    // getResourceName maps the ID that failed to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
