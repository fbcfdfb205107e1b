/*
 * Gives typed access to the views of the activity_save_photo layout. inflate turns the layout
 * resource into a view tree, and bind walks that tree, looking up each required child by its ID
 * and passing all of them to the private constructor. Two children are included layouts, so bind
 * hands their found root views to IncludeSavePhotoBinding.bind and NavigationBarTopBinding.bind
 * and keeps the nested bindings. Use inflate for a new tree and bind alone for a tree that is
 * already inflated. Every reference is final and set once, so a binding always points at the one
 * tree it was built from.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivitySavePhotoBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind. getRoot returns it, and main
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySavePhotoConstraintlayout;

  @NonNull
  public final LinearLayout activitySavePhotoDiscount;

  @NonNull
  public final LinearLayout activitySavePhotoPay;

  @NonNull
  public final RecyclerView activitySavePhotoRecyclerviewDiscount;

  @NonNull
  public final RecyclerView activitySavePhotoRecyclerviewPay;

  /**
   * A nested binding rather than a plain view, built from the view found under
   * activity_save_photo_specification.
   */
  @NonNull
  public final IncludeSavePhotoBinding activitySavePhotoSpecification;

  @NonNull
  public final TextView activitySavePhotoTextview;

  @NonNull
  public final TextView activitySavePhotoTextviewDiscount;

  @NonNull
  public final TextView activitySavePhotoTextviewPay;

  /**
   * A nested binding for the included top bar, built the same way from the view found under
   * activity_save_photo_top_bar.
   */
  @NonNull
  public final NavigationBarTopBinding activitySavePhotoTopBar;

  /**
   * Not looked up by ID. bind fills it with the root itself, so main and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textviewName;

  /**
   * Private, so instances come only from bind, and only after bind has found every argument and
   * checked it for null.
   */
  private ActivitySavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySavePhotoConstraintlayout,
      @NonNull LinearLayout activitySavePhotoDiscount, @NonNull LinearLayout activitySavePhotoPay,
      @NonNull RecyclerView activitySavePhotoRecyclerviewDiscount,
      @NonNull RecyclerView activitySavePhotoRecyclerviewPay,
      @NonNull IncludeSavePhotoBinding activitySavePhotoSpecification,
      @NonNull TextView activitySavePhotoTextview,
      @NonNull TextView activitySavePhotoTextviewDiscount,
      @NonNull TextView activitySavePhotoTextviewPay,
      @NonNull NavigationBarTopBinding activitySavePhotoTopBar, @NonNull ConstraintLayout main,
      @NonNull TextView saveTextView, @NonNull TextView textView1,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.activitySavePhotoConstraintlayout = activitySavePhotoConstraintlayout;
    this.activitySavePhotoDiscount = activitySavePhotoDiscount;
    this.activitySavePhotoPay = activitySavePhotoPay;
    this.activitySavePhotoRecyclerviewDiscount = activitySavePhotoRecyclerviewDiscount;
    this.activitySavePhotoRecyclerviewPay = activitySavePhotoRecyclerviewPay;
    this.activitySavePhotoSpecification = activitySavePhotoSpecification;
    this.activitySavePhotoTextview = activitySavePhotoTextview;
    this.activitySavePhotoTextviewDiscount = activitySavePhotoTextviewDiscount;
    this.activitySavePhotoTextviewPay = activitySavePhotoTextviewPay;
    this.activitySavePhotoTopBar = activitySavePhotoTopBar;
    this.main = main;
    this.saveTextView = saveTextView;
    this.textView1 = textView1;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached. The
   * caller must attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind needs. parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_save_photo, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if the discount LinearLayout is absent, id holds
    // R.id.activity_save_photo_discount and none of the later lookups run.
    missingId: {
      id = R.id.activity_save_photo_constraintlayout;
      ConstraintLayout activitySavePhotoConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoConstraintlayout == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_discount;
      LinearLayout activitySavePhotoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoDiscount == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_pay;
      LinearLayout activitySavePhotoPay = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoPay == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_recyclerview_discount;
      RecyclerView activitySavePhotoRecyclerviewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoRecyclerviewDiscount == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_recyclerview_pay;
      RecyclerView activitySavePhotoRecyclerviewPay = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoRecyclerviewPay == null) {
        break missingId;
      }

      // The include is found as a plain View, and its own bind then builds the nested binding from
      // that view.
      id = R.id.activity_save_photo_specification;
      View viewspecification = ViewBindings.findChildViewById(rootView, id);
      if (viewspecification == null) {
        break missingId;
      }
      IncludeSavePhotoBinding activitySavePhotoSpecification = IncludeSavePhotoBinding.bind(viewspecification);

      id = R.id.activity_save_photo_textview;
      TextView activitySavePhotoTextview = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoTextview == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_textview_discount;
      TextView activitySavePhotoTextviewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoTextviewDiscount == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_textview_pay;
      TextView activitySavePhotoTextviewPay = ViewBindings.findChildViewById(rootView, id);
      if (activitySavePhotoTextviewPay == null) {
        break missingId;
      }

      id = R.id.activity_save_photo_top_bar;
      View viewtop_bar = ViewBindings.findChildViewById(rootView, id);
      if (viewtop_bar == null) {
        break missingId;
      }
      NavigationBarTopBinding activitySavePhotoTopBar = NavigationBarTopBinding.bind(viewtop_bar);

      // The root needs no lookup and no null check, so id is not updated here. A root that is not
      // a ConstraintLayout fails this cast with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.save_textView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field.
      return new ActivitySavePhotoBinding((ConstraintLayout) rootView,
          activitySavePhotoConstraintlayout, activitySavePhotoDiscount, activitySavePhotoPay,
          activitySavePhotoRecyclerviewDiscount, activitySavePhotoRecyclerviewPay,
          activitySavePhotoSpecification, activitySavePhotoTextview,
          activitySavePhotoTextviewDiscount, activitySavePhotoTextviewPay, activitySavePhotoTopBar,
          main, saveTextView, textView1, textviewName);
    }
    // Turns the failing numeric ID into its resource name, in package:type/entry form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
