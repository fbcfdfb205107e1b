/*
 * Binds the dialog_background_color layout to typed references to an ImageView, a RecyclerView and
 * a TextView under a ConstraintLayout root. Callers either use one of the inflate overloads, which
 * build the view tree and then delegate to bind, or pass an already inflated root straight to
 * bind. bind resolves every child before it constructs the object, so a returned instance holds
 * only non-null views. A layout lacking any of these views fails with a NullPointerException that
 * names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class DialogBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBackgroundColorBack;

  @NonNull
  public final RecyclerView dialogBackgroundColorRecyclerView;

  @NonNull
  public final TextView dialogBackgroundColorText;

  private DialogBackgroundColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBackgroundColorBack,
      @NonNull RecyclerView dialogBackgroundColorRecyclerView,
      @NonNull TextView dialogBackgroundColorText) {
    this.rootView = rootView;
    this.dialogBackgroundColorBack = dialogBackgroundColorBack;
    this.dialogBackgroundColorRecyclerView = dialogBackgroundColorRecyclerView;
    this.dialogBackgroundColorText = dialogBackgroundColorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters suited to it.
    // Attaching is deferred to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundColorBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    // Ids are checked in a fixed order. If both the RecyclerView and the TextView are absent, the
    // error names dialog_background_color_RecyclerView, because it is checked first.
    missingId: {
      id = R.id.dialog_background_color_back;
      ImageView dialogBackgroundColorBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorBack == null) {
        break missingId;
      }

      id = R.id.dialog_background_color_RecyclerView;
      RecyclerView dialogBackgroundColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_background_color_text;
      TextView dialogBackgroundColorText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all children were found.
      return new DialogBackgroundColorBinding((ConstraintLayout) rootView,
          dialogBackgroundColorBack, dialogBackgroundColorRecyclerView, dialogBackgroundColorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
