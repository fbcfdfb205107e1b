/*
 * Maps the dialog_custom_size layout onto seventeen public fields plus its ConstraintLayout root:
 * three nested ConstraintLayouts, six TextViews, an ImageView, two Buttons and five EditTexts.
 * inflate creates the tree from R.layout.dialog_custom_size and hands its root to bind. bind can
 * also be called directly on a tree obtained another way. bind fetches each child by id in the
 * order the fields are declared, and constructs the binding only when all seventeen are present,
 * so code using the fields never needs a null check.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class DialogCustomSizeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final TextView customSizeReset;

  @NonNull
  public final TextView customize1;

  @NonNull
  public final TextView customize2;

  @NonNull
  public final TextView customize3;

  @NonNull
  public final ImageView dialogCustomSizeBack;

  @NonNull
  public final Button dialogCustomSizeButtonCancle;

  @NonNull
  public final Button dialogCustomSizeButtonConfirm;

  @NonNull
  public final EditText dpi;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView mark2;

  @NonNull
  public final EditText max;

  @NonNull
  public final EditText min;

  @NonNull
  public final EditText width;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type, so swapping two EditTexts such as max and min would still compile but would bind each
   * field to the wrong view.
   */
  private DialogCustomSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull ConstraintLayout c3,
      @NonNull TextView customSizeReset, @NonNull TextView customize1, @NonNull TextView customize2,
      @NonNull TextView customize3, @NonNull ImageView dialogCustomSizeBack,
      @NonNull Button dialogCustomSizeButtonCancle,
      @NonNull Button dialogCustomSizeButtonConfirm, @NonNull EditText dpi,
      @NonNull EditText height, @NonNull TextView mark, @NonNull TextView mark2,
      @NonNull EditText max, @NonNull EditText min, @NonNull EditText width) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.customSizeReset = customSizeReset;
    this.customize1 = customize1;
    this.customize2 = customize2;
    this.customize3 = customize3;
    this.dialogCustomSizeBack = dialogCustomSizeBack;
    this.dialogCustomSizeButtonCancle = dialogCustomSizeButtonCancle;
    this.dialogCustomSizeButtonConfirm = dialogCustomSizeButtonConfirm;
    this.dpi = dpi;
    this.height = height;
    this.mark = mark;
    this.mark2 = mark2;
    this.max = max;
    this.min = min;
    this.width = width;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog custom size binding.
   *
   * @param inflater the inflater
   * @return the dialog custom size binding
   */
  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog custom size binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog custom size binding
   */
  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_size, parent, false);
    // Attaching through addView instead of through the inflater keeps root pointing at the
    // layout's own ConstraintLayout, which is the view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog custom size binding.
   *
   * @param rootView the root view
   * @return the dialog custom size binding
   */
  @NonNull
  public static DialogCustomSizeBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    // Every check breaks to the same exit, so only the first missing id is reported. For example,
    // a tree lacking both dpi and width yields an error naming dpi, and only after dpi is added
    // would the next call report width.
    missingId: {
      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ConstraintLayout c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.custom_size_reset;
      TextView customSizeReset = ViewBindings.findChildViewById(rootView, id);
      if (customSizeReset == null) {
        break missingId;
      }

      id = R.id.customize_1;
      TextView customize1 = ViewBindings.findChildViewById(rootView, id);
      if (customize1 == null) {
        break missingId;
      }

      id = R.id.customize_2;
      TextView customize2 = ViewBindings.findChildViewById(rootView, id);
      if (customize2 == null) {
        break missingId;
      }

      id = R.id.customize_3;
      TextView customize3 = ViewBindings.findChildViewById(rootView, id);
      if (customize3 == null) {
        break missingId;
      }

      id = R.id.dialog_custom_size_back;
      ImageView dialogCustomSizeBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSizeBack == null) {
        break missingId;
      }

      id = R.id.dialog_custom_size_button_cancle;
      Button dialogCustomSizeButtonCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSizeButtonCancle == null) {
        break missingId;
      }

      id = R.id.dialog_custom_size_button_confirm;
      Button dialogCustomSizeButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSizeButtonConfirm == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when the block is left, id holds exactly
      // the resource that was not found.
      id = R.id.dpi;
      EditText dpi = ViewBindings.findChildViewById(rootView, id);
      if (dpi == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_2;
      TextView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.max;
      EditText max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      EditText min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.width;
      EditText width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // error.
      return new DialogCustomSizeBinding((ConstraintLayout) rootView, c1, c2, c3, customSizeReset,
          customize1, customize2, customize3, dialogCustomSizeBack, dialogCustomSizeButtonCancle,
          dialogCustomSizeButtonConfirm, dpi, height, mark, mark2, max, min, width);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
