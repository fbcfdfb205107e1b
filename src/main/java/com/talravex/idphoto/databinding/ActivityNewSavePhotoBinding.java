/*
 * Binds the activity_new_save_photo layout: an inner ConstraintLayout, an included top bar, three
 * text views and a RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves six views by id in declaration order, turns the top bar into a
 * NavigationBarTopBinding, and takes main from the root itself. If any lookup returns null, id
 * still holds that view's identifier, and the method throws NullPointerException instead of
 * building a partial binding.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityNewSavePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root; it is a different object from main, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout activitySavePhotoConstraintlayout;

  @NonNull
  public final NavigationBarTopBinding activitySavePhotoTopBar;

  @NonNull
  public final TextView buyOnceTextView;

  @NonNull
  public final TextView buyVipTextView;

  /**
   * Same object as getRoot(); it is assigned from the cast root, not looked up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveTextView;

  private ActivityNewSavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySavePhotoConstraintlayout,
      @NonNull NavigationBarTopBinding activitySavePhotoTopBar, @NonNull TextView buyOnceTextView,
      @NonNull TextView buyVipTextView, @NonNull ConstraintLayout main, @NonNull RecyclerView rv,
      @NonNull TextView saveTextView) {
    this.rootView = rootView;
    this.activitySavePhotoConstraintlayout = activitySavePhotoConstraintlayout;
    this.activitySavePhotoTopBar = activitySavePhotoTopBar;
    this.buyOnceTextView = buyOnceTextView;
    this.buyVipTextView = buyVipTextView;
    this.main = main;
    this.rv = rv;
    this.saveTextView = saveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so layout params come from parent while
    // the add is left to the check below.
    View root = inflater.inflate(R.layout.activity_new_save_photo, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSavePhotoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_save_photo_constraintlayout;
      ConstraintLayout activitySavePhotoConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoConstraintlayout == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_top_bar;
      View activitySavePhotoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoTopBar == null) {
        break missingId;
      }
      // The include's root goes to NavigationBarTopBinding.bind right after its null check, so the
      // field holds that binding, not the View found here.
      NavigationBarTopBinding binding_activitySavePhotoTopBar = NavigationBarTopBinding.bind(activitySavePhotoTopBar);

      id = R.id.buy_once_textView;
      TextView buyOnceTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceTextView == null) {
        break missingId;
      }

      id = R.id.buy_vip_textView;
      TextView buyVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTextView == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // The rv id is also looked up in ActivityNewBuyVipBinding; each lookup searches under its
      // own root, so each binding finds the RecyclerView in its own tree.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save_textView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // The instance is built only after all six lookups succeed; the root cast throws
      // ClassCastException for a root of any other type.
      return new ActivityNewSavePhotoBinding((ConstraintLayout) rootView,
          activitySavePhotoConstraintlayout, binding_activitySavePhotoTopBar, buyOnceTextView,
          buyVipTextView, main, rv, saveTextView);
    }
    // For example, "com.talravex.idphoto:id/save_textView" if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
