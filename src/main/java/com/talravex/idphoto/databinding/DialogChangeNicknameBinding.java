/*
 * Wraps the dialog_change_nickname layout in an object holding its five child views (three
 * TextViews, an ImageView and an EditText), typed as declared, alongside the ConstraintLayout
 * root. The two inflate overloads create the view tree and then call bind, while bind alone serves
 * a tree inflated elsewhere. All fields are final and set once by the private constructor, which
 * only bind reaches, so each reference stays fixed to the view found at binding time.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class DialogChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogChangeNicknameCancel;

  @NonNull
  public final TextView dialogChangeNicknameConfirm;

  @NonNull
  public final ImageView dialogChangeNicknameDelete;

  @NonNull
  public final EditText dialogChangeNicknameEditText;

  @NonNull
  public final TextView dialogChangeNicknameText;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private DialogChangeNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogChangeNicknameCancel, @NonNull TextView dialogChangeNicknameConfirm,
      @NonNull ImageView dialogChangeNicknameDelete,
      @NonNull EditText dialogChangeNicknameEditText, @NonNull TextView dialogChangeNicknameText) {
    this.rootView = rootView;
    this.dialogChangeNicknameCancel = dialogChangeNicknameCancel;
    this.dialogChangeNicknameConfirm = dialogChangeNicknameConfirm;
    this.dialogChangeNicknameDelete = dialogChangeNicknameDelete;
    this.dialogChangeNicknameEditText = dialogChangeNicknameEditText;
    this.dialogChangeNicknameText = dialogChangeNicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog change nickname binding.
   *
   * @param inflater the inflater
   * @return the dialog change nickname binding
   */
  @NonNull
  public static DialogChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the root is inflated without a parent's
    // layout parameters and the caller must place it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog change nickname binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog change nickname binding
   */
  @NonNull
  public static DialogChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_change_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog change nickname binding.
   *
   * @param rootView the root view
   * @return the dialog change nickname binding
   */
  @NonNull
  public static DialogChangeNicknameBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    // The lookup order is cancel, confirm, delete, edit text, then text. A tree missing both the
    // ImageView and the EditText is therefore reported as missing dialog_change_nickname_delete.
    missingId: {
      id = R.id.dialog_change_nickname_cancel;
      TextView dialogChangeNicknameCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeNicknameCancel == null) {
        break missingId;
      }

      id = R.id.dialog_change_nickname_confirm;
      TextView dialogChangeNicknameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeNicknameConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_change_nickname_delete;
      ImageView dialogChangeNicknameDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeNicknameDelete == null) {
        break missingId;
      }

      id = R.id.dialog_change_nickname_edit_text;
      // If a view carries this id but is not an EditText, the result of the generic lookup fails
      // the assignment with ClassCastException rather than reaching the NullPointerException
      // below.
      EditText dialogChangeNicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeNicknameEditText == null) {
        break missingId;
      }

      id = R.id.dialog_change_nickname_text;
      TextView dialogChangeNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeNicknameText == null) {
        break missingId;
      }

      return new DialogChangeNicknameBinding((ConstraintLayout) rootView,
          dialogChangeNicknameCancel, dialogChangeNicknameConfirm, dialogChangeNicknameDelete,
          dialogChangeNicknameEditText, dialogChangeNicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
