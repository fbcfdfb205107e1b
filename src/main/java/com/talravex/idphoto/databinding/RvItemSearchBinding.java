/*
 * Binds the rv_item_search layout, exposing an edit text, an image view and a text view found by
 * ID. It also exposes a fourth field that is simply the root view under another name. inflate
 * builds the view tree, and bind checks the three children in order before building the binding.
 * If any of the three is missing, bind throws an exception naming it.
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

public final class RvItemSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityMainTopLinearlayout because bind passes
   * the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityMainSearchEdit;

  @NonNull
  public final ImageView activityMainSearchImage;

  @NonNull
  public final TextView activityMainSearchText;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field is always present once
   * bind succeeds.
   */
  @NonNull
  public final ConstraintLayout activityMainTopLinearlayout;

  private RvItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityMainSearchEdit, @NonNull ImageView activityMainSearchImage,
      @NonNull TextView activityMainSearchText,
      @NonNull ConstraintLayout activityMainTopLinearlayout) {
    this.rootView = rootView;
    this.activityMainSearchEdit = activityMainSearchEdit;
    this.activityMainSearchImage = activityMainSearchImage;
    this.activityMainSearchText = activityMainSearchText;
    this.activityMainTopLinearlayout = activityMainTopLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are used and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind. The parent, if given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.rv_item_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups check search_edit, search_image and search_text in that order, and id follows
      // along. If search_image is missing, the message names search_image, whether or not
      // search_text exists.
      id = R.id.activity_main_search_edit;
      EditText activityMainSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchEdit == null) {
        break missingId;
      }

      id = R.id.activity_main_search_image;
      ImageView activityMainSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchImage == null) {
        break missingId;
      }

      id = R.id.activity_main_search_text;
      TextView activityMainSearchText = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchText == null) {
        break missingId;
      }

      // The root is reused as this field with no lookup, so the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout activityMainTopLinearlayout = (ConstraintLayout) rootView;

      return new RvItemSearchBinding((ConstraintLayout) rootView, activityMainSearchEdit,
          activityMainSearchImage, activityMainSearchText, activityMainTopLinearlayout);
    }
    // Converts the ID that failed to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
