/*
 * Binds the dialog_typesetting layout, exposing two ImageViews and a TextView under its
 * ConstraintLayout root. bind looks up each required child in a fixed order and fails fast on the
 * first absent one, so a returned binding always has all three fields set. The inflate overloads
 * only create the view tree and route it through bind.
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

public final class DialogTypesettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBackgroundColorBack;

  @NonNull
  public final TextView dialogTypesettingText;

  @NonNull
  public final ImageView dialogTypesettingTypesetting;

  private DialogTypesettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBackgroundColorBack, @NonNull TextView dialogTypesettingText,
      @NonNull ImageView dialogTypesettingTypesetting) {
    this.rootView = rootView;
    this.dialogBackgroundColorBack = dialogBackgroundColorBack;
    this.dialogTypesettingText = dialogTypesettingText;
    this.dialogTypesettingTypesetting = dialogTypesettingTypesetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_typesetting, parent, false);
    // When attachToParent is true, parent must be non-null; when it is false, the caller is
    // responsible for adding getRoot to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypesettingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    // Lookups run in field order. If dialog_background_color_back is found but
    // dialog_typesetting_text is not, the break leaves id set to R.id.dialog_typesetting_text, the
    // third lookup never runs, and the exception names only that text view.
    missingId: {
      id = R.id.dialog_background_color_back;
      ImageView dialogBackgroundColorBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorBack == null) {
        break missingId;
      }

      id = R.id.dialog_typesetting_text;
      TextView dialogTypesettingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypesettingText == null) {
        break missingId;
      }

      id = R.id.dialog_typesetting_typesetting;
      ImageView dialogTypesettingTypesetting = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypesettingTypesetting == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives non-null values that match its
      // NonNull annotations.
      return new DialogTypesettingBinding((ConstraintLayout) rootView, dialogBackgroundColorBack,
          dialogTypesettingText, dialogTypesettingTypesetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
