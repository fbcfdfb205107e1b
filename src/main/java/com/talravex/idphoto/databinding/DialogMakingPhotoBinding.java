/*
 * Provides typed access to the six child views of the dialog_making_photo layout (two ImageViews,
 * a ProgressBar, a plain View, a nested ConstraintLayout and a TextView) alongside its
 * ConstraintLayout root. Both inflate overloads build the tree and end in bind. bind locates each
 * child by id and either returns a binding whose final fields are all filled or throws when any
 * child is absent.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class DialogMakingPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMakingPhoto;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View rvItemActivityOrderHorizonView;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final ConstraintLayout scanContainer;

  @NonNull
  public final TextView txtMessage;

  private DialogMakingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMakingPhoto, @NonNull ProgressBar progressBar,
      @NonNull View rvItemActivityOrderHorizonView, @NonNull ImageView scanArea,
      @NonNull ConstraintLayout scanContainer, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.dialogMakingPhoto = dialogMakingPhoto;
    this.progressBar = progressBar;
    this.rvItemActivityOrderHorizonView = rvItemActivityOrderHorizonView;
    this.scanArea = scanArea;
    this.scanContainer = scanContainer;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any hierarchy
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from it
    // without attaching. The explicit addView then attaches the view only when requested.
    View root = inflater.inflate(R.layout.dialog_making_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakingPhotoBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, leave the block and report its resource name.
    int id;
    // Lookups run in declared field order, from dialog_making_photo to txtMessage. A tree missing
    // both progressBar and scanArea is reported as missing progressBar.
    missingId: {
      id = R.id.dialog_making_photo;
      ImageView dialogMakingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogMakingPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_horizon_view;
      View rvItemActivityOrderHorizonView = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderHorizonView == null) {
        break missingId;
      }

      id = R.id.scanArea;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      // Typed as ConstraintLayout, so a view with this id that belongs to another class fails the
      // assignment with ClassCastException.
      ConstraintLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new DialogMakingPhotoBinding((ConstraintLayout) rootView, dialogMakingPhoto,
          progressBar, rvItemActivityOrderHorizonView, scanArea, scanContainer, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
