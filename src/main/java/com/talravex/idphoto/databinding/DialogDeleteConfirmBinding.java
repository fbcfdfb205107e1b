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
 * Binds dialog_delete_confirm. Its four IDs match those bound for confirm_pay_dialog, but each
 * binding inflates and searches only its own layout, so the two layouts can differ.
 */
public final class DialogDeleteConfirmBinding implements ViewBinding {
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

  private DialogDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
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
   * Inflate dialog delete confirm binding.
   *
   * @param inflater the inflater
   * @return the dialog delete confirm binding
   */
  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog delete confirm binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog delete confirm binding
   */
  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, and attaching afterwards keeps bind
    // on that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog delete confirm binding.
   *
   * @param rootView the root view
   * @return the dialog delete confirm binding
   */
  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    // Each step stores id before the lookup so the exception below can name whichever child was
    // absent.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDeleteConfirmBinding((ConstraintLayout) rootView,
          dialogDeleteConfirmContent, dialogDeleteConfirmTitle, tvCancel, tvConfirm);
    }
    // The message carries the full resource name, in the form package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
