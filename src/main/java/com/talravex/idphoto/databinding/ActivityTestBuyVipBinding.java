/*
 * Holds typed references to the views of the activity_test_buy_vip layout. inflate creates the
 * tree from the resource, and bind finds each required child. It wraps the two included layouts,
 * the bottom bar and the top bar, in nested bindings before calling the private constructor.
 * Lookups run in a fixed order, and the first missing view stops binding with a
 * NullPointerException that names it. All fields are final, so each binding refers to exactly one
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityTestBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by IncludeLoginBinding.bind from the included bottom bar's root view.
   */
  @NonNull
  public final IncludeLoginBinding activityBuyVipBottomBar;

  @NonNull
  public final TextView activityBuyVipName;

  @NonNull
  public final TextView activityBuyVipPhone;

  @NonNull
  public final ImageView activityBuyVipShotHead;

  /**
   * A nested binding for the included top bar, built the same way from its found root view.
   */
  @NonNull
  public final NavigationBarTopBinding activityBuyVipTopBar;

  @NonNull
  public final RecyclerView activityTestBuyVipSelect;

  @NonNull
  public final ConstraintLayout activityTestBuyVipSelectLayout;

  /**
   * Equal to getRoot(), taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every view has
   * been checked.
   */
  private ActivityTestBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoginBinding activityBuyVipBottomBar, @NonNull TextView activityBuyVipName,
      @NonNull TextView activityBuyVipPhone, @NonNull ImageView activityBuyVipShotHead,
      @NonNull NavigationBarTopBinding activityBuyVipTopBar,
      @NonNull RecyclerView activityTestBuyVipSelect,
      @NonNull ConstraintLayout activityTestBuyVipSelectLayout,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityBuyVipBottomBar = activityBuyVipBottomBar;
    this.activityBuyVipName = activityBuyVipName;
    this.activityBuyVipPhone = activityBuyVipPhone;
    this.activityBuyVipShotHead = activityBuyVipShotHead;
    this.activityBuyVipTopBar = activityBuyVipTopBar;
    this.activityTestBuyVipSelect = activityTestBuyVipSelect;
    this.activityTestBuyVipSelectLayout = activityTestBuyVipSelectLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs. parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_test_buy_vip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBuyVipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label lets any failed lookup jump past the return, and id keeps the last ID tried. For
    // example, a missing activity_buy_vip_name view leaves id at R.id.activity_buy_vip_name, and
    // the shotHead lookup and all later ones are skipped.
    missingId: {
      id = R.id.activity_buy_vip_bottom_bar;
      View viewbottom_bar = ViewBindings.findChildViewById(rootView, id);
      if (viewbottom_bar == null) {
        break missingId;
      }
      // Runs only once the include's root is known to be non-null. The included binding is built
      // from that view.
      IncludeLoginBinding activityBuyVipBottomBar = IncludeLoginBinding.bind(viewbottom_bar);

      id = R.id.activity_buy_vip_name;
      TextView activityBuyVipName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipName == null) {
        break missingId;
      }

      id = R.id.activity_buy_vip_phone;
      TextView activityBuyVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipPhone == null) {
        break missingId;
      }

      id = R.id.activity_buy_vip_shotHead;
      ImageView activityBuyVipShotHead = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipShotHead == null) {
        break missingId;
      }

      id = R.id.activity_buy_vip_top_bar;
      View viewtop_bar = ViewBindings.findChildViewById(rootView, id);
      if (viewtop_bar == null) {
        break missingId;
      }
      NavigationBarTopBinding activityBuyVipTopBar = NavigationBarTopBinding.bind(viewtop_bar);

      id = R.id.activity_test_buy_vip_select;
      RecyclerView activityTestBuyVipSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityTestBuyVipSelect == null) {
        break missingId;
      }

      id = R.id.activity_test_buy_vip_select_layout;
      ConstraintLayout activityTestBuyVipSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTestBuyVipSelectLayout == null) {
        break missingId;
      }

      // The root is used directly without a search or null check. A root of another type fails
      // here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityTestBuyVipBinding((ConstraintLayout) rootView, activityBuyVipBottomBar,
          activityBuyVipName, activityBuyVipPhone, activityBuyVipShotHead, activityBuyVipTopBar,
          activityTestBuyVipSelect, activityTestBuyVipSelectLayout, main);
    }
    // Resolves the last ID tried into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
