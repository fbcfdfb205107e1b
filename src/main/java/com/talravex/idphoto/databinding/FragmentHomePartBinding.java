/*
 * Binds the fragment_home_part layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes six ImageViews. bind checks the six ids in field order inside a
 * labeled block and leaves on the first miss, so the exception reports the earliest absent view.
 * When all six are present, the root and the views go to the private constructor. The inflate
 * overloads only inflate and attach, then delegate to bind.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class FragmentHomePartBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is typed LinearLayout so callers get
   * that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigOneInchImage;

  @NonNull
  public final ImageView jingxiuImage;

  @NonNull
  public final ImageView moreSpecificationImage;

  @NonNull
  public final ImageView oneInchImage;

  @NonNull
  public final ImageView smallOneInchImage;

  @NonNull
  public final ImageView twoInchImage;

  private FragmentHomePartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigOneInchImage, @NonNull ImageView jingxiuImage,
      @NonNull ImageView moreSpecificationImage, @NonNull ImageView oneInchImage,
      @NonNull ImageView smallOneInchImage, @NonNull ImageView twoInchImage) {
    this.rootView = rootView;
    this.bigOneInchImage = bigOneInchImage;
    this.jingxiuImage = jingxiuImage;
    this.moreSpecificationImage = moreSpecificationImage;
    this.oneInchImage = oneInchImage;
    this.smallOneInchImage = smallOneInchImage;
    this.twoInchImage = twoInchImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the inflated LinearLayout root, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_home_part, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePartBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.big_one_inch_image;
      ImageView bigOneInchImage = ViewBindings.findChildViewById(rootView, id);
      if (bigOneInchImage == null) {
        break missingId;
      }

      // For example, if big_one_inch_image is present but jingxiu_image is not, id is
      // R.id.jingxiu_image at the break, the last four lookups are skipped, and the message names
      // jingxiu_image.
      id = R.id.jingxiu_image;
      ImageView jingxiuImage = ViewBindings.findChildViewById(rootView, id);
      if (jingxiuImage == null) {
        break missingId;
      }

      id = R.id.more_specification_image;
      ImageView moreSpecificationImage = ViewBindings.findChildViewById(rootView, id);
      if (moreSpecificationImage == null) {
        break missingId;
      }

      id = R.id.one_inch_image;
      ImageView oneInchImage = ViewBindings.findChildViewById(rootView, id);
      if (oneInchImage == null) {
        break missingId;
      }

      id = R.id.small_one_inch_image;
      ImageView smallOneInchImage = ViewBindings.findChildViewById(rootView, id);
      if (smallOneInchImage == null) {
        break missingId;
      }

      id = R.id.two_inch_image;
      ImageView twoInchImage = ViewBindings.findChildViewById(rootView, id);
      if (twoInchImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentHomePartBinding((LinearLayout) rootView, bigOneInchImage, jingxiuImage,
          moreSpecificationImage, oneInchImage, smallOneInchImage, twoInchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
