/*
 * Gives typed access to the five children of R.layout.recycler_item_fragment_settings, two
 * TextViews and three ImageViews under a ConstraintLayout root. Callers either go through an
 * inflate overload, which forwards to bind, or call bind on a view that is already inflated. bind
 * resolves the children in a fixed order, stops at the first missing one, and reports that child's
 * resource name in a NullPointerException. All references are final and set once in the
 * constructor.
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

public final class RecyclerItemFragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rvItemFragmentSettingsCheckOrder;

  @NonNull
  public final ImageView rvItemFragmentSettingsDivider;

  @NonNull
  public final ImageView rvItemFragmentSettingsImg;

  @NonNull
  public final ImageView rvItemFragmentSettingsImgMore;

  @NonNull
  public final TextView rvItemFragmentSettingsText;

  private RecyclerItemFragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rvItemFragmentSettingsCheckOrder,
      @NonNull ImageView rvItemFragmentSettingsDivider,
      @NonNull ImageView rvItemFragmentSettingsImg,
      @NonNull ImageView rvItemFragmentSettingsImgMore,
      @NonNull TextView rvItemFragmentSettingsText) {
    this.rootView = rootView;
    this.rvItemFragmentSettingsCheckOrder = rvItemFragmentSettingsCheckOrder;
    this.rvItemFragmentSettingsDivider = rvItemFragmentSettingsDivider;
    this.rvItemFragmentSettingsImg = rvItemFragmentSettingsImg;
    this.rvItemFragmentSettingsImgMore = rvItemFragmentSettingsImgMore;
    this.rvItemFragmentSettingsText = rvItemFragmentSettingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into layout params, and the view
   * is left unattached.
   */
  @NonNull
  public static RecyclerItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root params suited to that
    // parent, while bind gets the layout's own root.
    View root = inflater.inflate(R.layout.recycler_item_fragment_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Lookups follow the field order: check order, divider, img, img more, text. If the first two
    // exist but the img is missing, id holds R.id.rv_item_fragment_settings_img when the block is
    // left, and the last two are never searched.
    missingId: {
      id = R.id.rv_item_fragment_settings_check_order;
      TextView rvItemFragmentSettingsCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentSettingsCheckOrder == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_settings_divider;
      ImageView rvItemFragmentSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentSettingsDivider == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_settings_img;
      ImageView rvItemFragmentSettingsImg = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentSettingsImg == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_settings_img_more;
      ImageView rvItemFragmentSettingsImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentSettingsImgMore == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_settings_text;
      TextView rvItemFragmentSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentSettingsText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerItemFragmentSettingsBinding((ConstraintLayout) rootView,
          rvItemFragmentSettingsCheckOrder, rvItemFragmentSettingsDivider, rvItemFragmentSettingsImg,
          rvItemFragmentSettingsImgMore, rvItemFragmentSettingsText);
    }
    // getResourceName turns the int id into a readable name for the message, so the error names
    // the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
