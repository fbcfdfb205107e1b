/*
 * Holds typed references into the dialog_service layout: its ConstraintLayout root and one
 * ImageView. The one-argument inflate delegates to the three-argument inflate, which inflates
 * detached, optionally attaches and then calls bind. Every instance therefore comes from bind,
 * after its required child has been found.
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

public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogServiceImageview;

  private DialogServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogServiceImageview) {
    this.rootView = rootView;
    this.dialogServiceImageview = dialogServiceImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.dialog_service_imageview;
      ImageView dialogServiceImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogServiceBinding((ConstraintLayout) rootView, dialogServiceImageview);
    }
    // Reached only through the break, so id still names the view that was missing; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
