/*
 * Binds the activity_my_camera layout: a CameraX PreviewView, three image views, a LinearLayout
 * and an included top navigation bar, all under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves the six required views in declaration order and
 * turns the included bar into a NavigationBarTopBinding as soon as it is found. Only when every
 * lookup succeeds does the private constructor run, so each final public field is non-null for the
 * life of the binding. Otherwise the id of the first missing view is thrown.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityMyCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout;

  /**
   * The same id, activity_buy_vip_top_bar, is looked up in ActivityNewBuyVipBinding, so both
   * layouts expose a NavigationBarTopBinding under this name.
   */
  @NonNull
  public final NavigationBarTopBinding activityBuyVipTopBar;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView switchCameraImg;

  private ActivityMyCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout,
      @NonNull NavigationBarTopBinding activityBuyVipTopBar, @NonNull ImageView captureImg,
      @NonNull ImageView clockImg, @NonNull PreviewView previewView,
      @NonNull ImageView switchCameraImg) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.activityBuyVipTopBar = activityBuyVipTopBar;
    this.captureImg = captureImg;
    this.clockImg = clockImg;
    this.previewView = previewView;
    this.switchCameraImg = switchCameraImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so the root's layout params come from
    // parent and the add is left to the check below.
    View root = inflater.inflate(R.layout.activity_my_camera, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCameraBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // missing; the lookups run in the order the fields are declared.
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_buy_vip_top_bar;
      View activityBuyVipTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyVipTopBar == null) {
        break missingId;
      }
      // The included bar becomes its own binding straight away, before captureImg is looked up.
      NavigationBarTopBinding binding_activityBuyVipTopBar = NavigationBarTopBinding.bind(activityBuyVipTopBar);

      id = R.id.captureImg;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.clockImg;
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.switchCameraImg;
      ImageView switchCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraImg == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivityMyCameraBinding((ConstraintLayout) rootView, LinearLayout,
          binding_activityBuyVipTopBar, captureImg, clockImg, previewView, switchCameraImg);
    }
    // For example, "com.talravex.idphoto:id/previewView" when the preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
