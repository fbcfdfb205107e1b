/*
 * Collects typed references to the views of the activity_retouching_pay layout: image views, text
 * views, layout containers, and the status bar and top navigation views, which here are plain
 * fields rather than a nested binding. Instances come only from bind, reached directly or through
 * the inflate overloads. bind looks up each of the nineteen descendant ids in a fixed order and
 * throws a NullPointerException naming the first one absent. It also casts the root to
 * ConstraintLayout, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityRetouchingPayBinding implements ViewBinding {
  /**
   * The top-level layout, exposed through getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityRetouchingImageview;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dialogRetouchingImageview;

  @NonNull
  public final TextView dialogRetouchingTextviewChicun;

  @NonNull
  public final TextView dialogRetouchingTextviewGuige;

  @NonNull
  public final TextView dialogRetouchingTextviewMoney;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ImageView loginImageviewSelected;

  @NonNull
  public final TextView loginTermsPolicy;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up directly among this layout's descendants and held as its own field, unlike the two
   * other bindings here, which wrap their toolbar in NavigationBarTopBinding.
   */
  @NonNull
  public final ImageView navigationBarTopBack;

  @NonNull
  public final TextView navigationBarTopTitle;

  /**
   * Typed only as View, so the status_bar lookup accepts any view class at that id.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed as LinearLayout; the view with id textview must be a LinearLayout or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout textview;

  @NonNull
  public final ImageView wechatpay;

  /**
   * Private so instances come only from bind, which hands over a non-null value for every
   * argument.
   */
  private ActivityRetouchingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityRetouchingImageview, @NonNull ImageView alipay,
      @NonNull ConstraintLayout bottom, @NonNull ConstraintLayout c1,
      @NonNull ConstraintLayout c2, @NonNull ConstraintLayout container,
      @NonNull ImageView dialogRetouchingImageview,
      @NonNull TextView dialogRetouchingTextviewChicun,
      @NonNull TextView dialogRetouchingTextviewGuige,
      @NonNull TextView dialogRetouchingTextviewMoney, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull ImageView loginImageviewSelected,
      @NonNull TextView loginTermsPolicy, @NonNull ConstraintLayout main,
      @NonNull ImageView navigationBarTopBack, @NonNull TextView navigationBarTopTitle,
      @NonNull View statusBar, @NonNull LinearLayout textview, @NonNull ImageView wechatpay) {
    this.rootView = rootView;
    this.activityRetouchingImageview = activityRetouchingImageview;
    this.alipay = alipay;
    this.bottom = bottom;
    this.c1 = c1;
    this.c2 = c2;
    this.container = container;
    this.dialogRetouchingImageview = dialogRetouchingImageview;
    this.dialogRetouchingTextviewChicun = dialogRetouchingTextviewChicun;
    this.dialogRetouchingTextviewGuige = dialogRetouchingTextviewGuige;
    this.dialogRetouchingTextviewMoney = dialogRetouchingTextviewMoney;
    this.l1 = l1;
    this.l2 = l2;
    this.loginImageviewSelected = loginImageviewSelected;
    this.loginTermsPolicy = loginTermsPolicy;
    this.main = main;
    this.navigationBarTopBack = navigationBarTopBack;
    this.navigationBarTopTitle = navigationBarTopTitle;
    this.statusBar = statusBar;
    this.textview = textview;
    this.wechatpay = wechatpay;
  }

  /**
   * Returns the inflated top-level layout for the caller to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the root's layout_ attributes then get no
   * parent to produce layout params.
   */
  @NonNull
  public static ActivityRetouchingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the root is added to parent
   * afterwards only if attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityRetouchingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retouching_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing descendant, and ClassCastException when the root is
   * not a ConstraintLayout or a found view is not the declared class.
   */
  @NonNull
  public static ActivityRetouchingPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The check order fixes which id is reported when several are missing. For example, if alipay
    // and wechatpay are both absent, alipay is reported, because it is checked second and
    // wechatpay last.
    missingId: {
      id = R.id.activity_retouching_imageview;
      ImageView activityRetouchingImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityRetouchingImageview == null) {
        break missingId;
      }

      id = R.id.alipay;
      ImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_retouching_imageview;
      ImageView dialogRetouchingImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetouchingImageview == null) {
        break missingId;
      }

      id = R.id.dialog_retouching_textview_chicun;
      TextView dialogRetouchingTextviewChicun = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetouchingTextviewChicun == null) {
        break missingId;
      }

      id = R.id.dialog_retouching_textview_guige;
      TextView dialogRetouchingTextviewGuige = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetouchingTextviewGuige == null) {
        break missingId;
      }

      id = R.id.dialog_retouching_textview_money;
      TextView dialogRetouchingTextviewMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetouchingTextviewMoney == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.login_imageview_Selected;
      ImageView loginImageviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (loginImageviewSelected == null) {
        break missingId;
      }

      id = R.id.login_terms_policy;
      TextView loginTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsPolicy == null) {
        break missingId;
      }

      // The cast sits between lookups but uses no id. If it fails, the ClassCastException comes
      // before the navigation, status bar, textview and wechatpay ids are checked, while id still
      // holds login_terms_policy.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigation_bar_top_back;
      ImageView navigationBarTopBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTopBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar_top_title;
      TextView navigationBarTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTopTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textview;
      LinearLayout textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The final lookup; reaching the constructor call below means all nineteen descendants were
      // found.
      id = R.id.wechatpay;
      ImageView wechatpay = ViewBindings.findChildViewById(rootView, id);
      if (wechatpay == null) {
        break missingId;
      }

      return new ActivityRetouchingPayBinding((ConstraintLayout) rootView,
          activityRetouchingImageview, alipay, bottom, c1, c2, container, dialogRetouchingImageview,
          dialogRetouchingTextviewChicun, dialogRetouchingTextviewGuige,
          dialogRetouchingTextviewMoney, l1, l2, loginImageviewSelected, loginTermsPolicy, main,
          navigationBarTopBack, navigationBarTopTitle, statusBar, textview, wechatpay);
    }
    // id holds the last lookup attempted, and getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout missing any listed id fails at bind time instead of on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
