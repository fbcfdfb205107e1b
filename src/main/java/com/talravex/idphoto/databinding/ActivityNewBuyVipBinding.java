/*
 * Binds the activity_new_buy_vip layout, which holds two included bars, name and phone text views,
 * a CircleImageView, a RecyclerView and several other views under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which looks up ten views by id in declaration order and
 * stops at the first missing one. Each included layout is found as a plain View and immediately
 * turned into its own binding. main is the root itself, not a looked-up child. The private
 * constructor runs only after every lookup succeeds, so no public field is ever null.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom bar is bound as IncludeLoginBinding, not as a navigation bar binding, so its
   * contents are reached through that nested binding.
   */
  @NonNull
  public final IncludeLoginBinding activityBuyVipBottomBar;

  @NonNull
  public final TextView activityBuyVipName;

  @NonNull
  public final TextView activityBuyVipPhone;

  /**
   * The lookup's generic cast means a view of another class under this id throws
   * ClassCastException instead of reaching the missing-view error.
   */
  @NonNull
  public final CircleImageView activityBuyVipShotHead;

  @NonNull
  public final NavigationBarTopBinding activityBuyVipTopBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView ss;

  @NonNull
  public final TextView tv;

  private ActivityNewBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoginBinding activityBuyVipBottomBar,
      @NonNull TextView activityBuyVipName, @NonNull TextView activityBuyVipPhone,
      @NonNull CircleImageView activityBuyVipShotHead,
      @NonNull NavigationBarTopBinding activityBuyVipTopBar, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull ConstraintLayout main, @NonNull RecyclerView rv,
      @NonNull ImageView ss, @NonNull TextView tv) {
    this.rootView = rootView;
    this.activityBuyVipBottomBar = activityBuyVipBottomBar;
    this.activityBuyVipName = activityBuyVipName;
    this.activityBuyVipPhone = activityBuyVipPhone;
    this.activityBuyVipShotHead = activityBuyVipShotHead;
    this.activityBuyVipTopBar = activityBuyVipTopBar;
    this.iv = iv;
    this.ll = ll;
    this.main = main;
    this.rv = rv;
    this.ss = ss;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so the root's layout params come from
    // parent and adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_new_buy_vip, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBuyVipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_buy_vip_bottom_bar;
      View activityBuyVipBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipBottomBar == null) {
        break missingId;
      }
      // Because the include is bound right after its check, a failure inside
      // IncludeLoginBinding.bind would surface before the name and phone views are looked up.
      IncludeLoginBinding binding_activityBuyVipBottomBar = IncludeLoginBinding.bind(activityBuyVipBottomBar);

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
      CircleImageView activityBuyVipShotHead = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipShotHead == null) {
        break missingId;
      }

      id = R.id.activity_buy_vip_top_bar;
      View activityBuyVipTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipTopBar == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityBuyVipTopBar = NavigationBarTopBinding.bind(activityBuyVipTopBar);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // main is taken from the root between the ll and rv lookups; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout, before rv is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ss;
      ImageView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and main return the same
      // object.
      return new ActivityNewBuyVipBinding((ConstraintLayout) rootView,
          binding_activityBuyVipBottomBar, activityBuyVipName, activityBuyVipPhone,
          activityBuyVipShotHead, binding_activityBuyVipTopBar, iv, ll, main, rv, ss, tv);
    }
    // For example, a missing list gives "Missing required view with ID: com.talravex.idphoto:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
