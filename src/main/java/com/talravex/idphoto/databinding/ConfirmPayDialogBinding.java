package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * Holds the confirm_pay_dialog layout root and its four required text views. The constructor is
 * private and only bind calls it, so every field is non-null once built.
 */
public final class ConfirmPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDeleteConfirmContent;

  @NonNull
  public final TextView dialogDeleteConfirmTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ConfirmPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDeleteConfirmContent, @NonNull TextView dialogDeleteConfirmTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogDeleteConfirmContent = dialogDeleteConfirmContent;
    this.dialogDeleteConfirmTitle = dialogDeleteConfirmTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate confirm pay dialog binding.
   *
   * @param inflater the inflater
   * @return the confirm pay dialog binding
   */
  @NonNull
  public static ConfirmPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate confirm pay dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the confirm pay dialog binding
   */
  @NonNull
  public static ConfirmPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so bind receives the
    // inflated root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.confirm_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind confirm pay dialog binding.
   *
   * @param rootView the root view
   * @return the confirm pay dialog binding
   */
  @NonNull
  public static ConfirmPayDialogBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_delete_confirm_content;
      TextView dialogDeleteConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteConfirmContent == null) {
        break missingId;
      }

      id = R.id.dialog_delete_confirm_title;
      TextView dialogDeleteConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ConfirmPayDialogBinding((ConstraintLayout) rootView, dialogDeleteConfirmContent,
          dialogDeleteConfirmTitle, tvCancel, tvConfirm);
    }
    // Children are checked in field order, so when several are missing only the first is named, by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
