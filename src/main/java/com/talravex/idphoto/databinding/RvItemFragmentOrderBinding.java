/*
 * Binds the rv_item_fragment_order layout, holding eighteen typed child views plus the root.
 * inflate builds the tree from R.layout.rv_item_fragment_order and delegates to bind. bind
 * resolves every id in a fixed order and either returns a complete binding or throws on the first
 * missing one, so no instance ever holds a partly filled set of fields. Fields are typed as
 * Button, ImageView, TextView, ConstraintLayout or plain View, and each lookup's result must match
 * the type of its field.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance from outside the
 * class.
 */
public final class RvItemFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutDelete;

  @NonNull
  public final Button rvItemActivityOrderButtonPay;

  @NonNull
  public final ConstraintLayout rvItemActivityOrderConstraintlayout;

  @NonNull
  public final ImageView rvItemActivityOrderImageview;

  @NonNull
  public final ImageView rvItemActivityOrderImageviewDelete;

  /**
   * Typed ConstraintLayout, so the view under rv_item_activity_order_linearlayout must be a
   * ConstraintLayout, whatever the id suggests; the same holds for the bottom field below.
   */
  @NonNull
  public final ConstraintLayout rvItemActivityOrderLinearlayout;

  @NonNull
  public final ConstraintLayout rvItemActivityOrderLinearlayoutBottom;

  @NonNull
  public final TextView rvItemActivityOrderSpecificationName;

  @NonNull
  public final TextView rvItemActivityOrderTextviewCopy;

  @NonNull
  public final TextView rvItemActivityOrderTextviewCreateTime;

  @NonNull
  public final TextView rvItemActivityOrderTextviewDelete;

  @NonNull
  public final TextView rvItemActivityOrderTextviewFileSize;

  @NonNull
  public final TextView rvItemActivityOrderTextviewOrderNumber;

  @NonNull
  public final TextView rvItemActivityOrderTextviewPx;

  @NonNull
  public final TextView rvItemActivityOrderTextviewSize;

  @NonNull
  public final TextView rvItemActivityOrderTextviewStatus;

  /**
   * Declared as plain View, so any view class under this id satisfies bind and no cast can fail
   * for it.
   */
  @NonNull
  public final View rvItemActivityOrderView;

  @NonNull
  public final ImageView sss;

  /**
   * Private and only called from bind, with arguments in the same order as the fields are
   * declared.
   */
  private RvItemFragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutDelete, @NonNull Button rvItemActivityOrderButtonPay,
      @NonNull ConstraintLayout rvItemActivityOrderConstraintlayout,
      @NonNull ImageView rvItemActivityOrderImageview,
      @NonNull ImageView rvItemActivityOrderImageviewDelete,
      @NonNull ConstraintLayout rvItemActivityOrderLinearlayout,
      @NonNull ConstraintLayout rvItemActivityOrderLinearlayoutBottom,
      @NonNull TextView rvItemActivityOrderSpecificationName,
      @NonNull TextView rvItemActivityOrderTextviewCopy,
      @NonNull TextView rvItemActivityOrderTextviewCreateTime,
      @NonNull TextView rvItemActivityOrderTextviewDelete,
      @NonNull TextView rvItemActivityOrderTextviewFileSize,
      @NonNull TextView rvItemActivityOrderTextviewOrderNumber,
      @NonNull TextView rvItemActivityOrderTextviewPx,
      @NonNull TextView rvItemActivityOrderTextviewSize,
      @NonNull TextView rvItemActivityOrderTextviewStatus, @NonNull View rvItemActivityOrderView,
      @NonNull ImageView sss) {
    // Stores the arguments unchanged; bind has already checked each for null, so the @NonNull
    // fields hold.
    this.rootView = rootView;
    this.ConstraintLayoutDelete = ConstraintLayoutDelete;
    this.rvItemActivityOrderButtonPay = rvItemActivityOrderButtonPay;
    this.rvItemActivityOrderConstraintlayout = rvItemActivityOrderConstraintlayout;
    this.rvItemActivityOrderImageview = rvItemActivityOrderImageview;
    this.rvItemActivityOrderImageviewDelete = rvItemActivityOrderImageviewDelete;
    this.rvItemActivityOrderLinearlayout = rvItemActivityOrderLinearlayout;
    this.rvItemActivityOrderLinearlayoutBottom = rvItemActivityOrderLinearlayoutBottom;
    this.rvItemActivityOrderSpecificationName = rvItemActivityOrderSpecificationName;
    this.rvItemActivityOrderTextviewCopy = rvItemActivityOrderTextviewCopy;
    this.rvItemActivityOrderTextviewCreateTime = rvItemActivityOrderTextviewCreateTime;
    this.rvItemActivityOrderTextviewDelete = rvItemActivityOrderTextviewDelete;
    this.rvItemActivityOrderTextviewFileSize = rvItemActivityOrderTextviewFileSize;
    this.rvItemActivityOrderTextviewOrderNumber = rvItemActivityOrderTextviewOrderNumber;
    this.rvItemActivityOrderTextviewPx = rvItemActivityOrderTextviewPx;
    this.rvItemActivityOrderTextviewSize = rvItemActivityOrderTextviewSize;
    this.rvItemActivityOrderTextviewStatus = rvItemActivityOrderTextviewStatus;
    this.rvItemActivityOrderView = rvItemActivityOrderView;
    this.sss = sss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was inflated or passed to bind, typed as ConstraintLayout through a
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static RvItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attachToRoot true it would
    // return parent rather than the new root that bind needs. addView attaches the root afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even when it was just attached, so a missing id still throws after
    // addView has already changed parent.
    return bind(root);
  }

  @NonNull
  public static RvItemFragmentOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both ConstraintLayout_delete
      // and sss missing, only ConstraintLayout_delete is reported.
      id = R.id.ConstraintLayout_delete;
      ConstraintLayout ConstraintLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutDelete == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_button_pay;
      // A view found under this id that is not a Button throws ClassCastException at this
      // assignment instead of the NullPointerException below.
      Button rvItemActivityOrderButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderButtonPay == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_constraintlayout;
      // ConstraintLayout children are resolved by the same generic lookup; the target type comes
      // from the local variable.
      ConstraintLayout rvItemActivityOrderConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderConstraintlayout == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_imageview;
      ImageView rvItemActivityOrderImageview = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderImageview == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_imageview_delete;
      ImageView rvItemActivityOrderImageviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderImageviewDelete == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_linearlayout;
      ConstraintLayout rvItemActivityOrderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderLinearlayout == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_linearlayout_bottom;
      ConstraintLayout rvItemActivityOrderLinearlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderLinearlayoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_specification_name;
      TextView rvItemActivityOrderSpecificationName = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderSpecificationName == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_copy;
      TextView rvItemActivityOrderTextviewCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewCopy == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_create_time;
      TextView rvItemActivityOrderTextviewCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewCreateTime == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_delete;
      TextView rvItemActivityOrderTextviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewDelete == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_file_size;
      TextView rvItemActivityOrderTextviewFileSize = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewFileSize == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_order_number;
      TextView rvItemActivityOrderTextviewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewOrderNumber == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_px;
      TextView rvItemActivityOrderTextviewPx = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewPx == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_size;
      TextView rvItemActivityOrderTextviewSize = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewSize == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_textview_status;
      TextView rvItemActivityOrderTextviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderTextviewStatus == null) {
        break missingId;
      }

      id = R.id.rv_item_activity_order_view;
      // Assigned to View, so this lookup only checks that the view is present.
      View rvItemActivityOrderView = ViewBindings.findChildViewById(rootView, id);
      if (rvItemActivityOrderView == null) {
        break missingId;
      }

      id = R.id.sss;
      // This is the last lookup, so reaching the constructor means all eighteen ids resolved.
      ImageView sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast needs the layout's root element to be a
      // ConstraintLayout.
      return new RvItemFragmentOrderBinding((ConstraintLayout) rootView, ConstraintLayoutDelete,
          rvItemActivityOrderButtonPay, rvItemActivityOrderConstraintlayout,
          rvItemActivityOrderImageview, rvItemActivityOrderImageviewDelete,
          rvItemActivityOrderLinearlayout, rvItemActivityOrderLinearlayoutBottom,
          rvItemActivityOrderSpecificationName, rvItemActivityOrderTextviewCopy,
          rvItemActivityOrderTextviewCreateTime, rvItemActivityOrderTextviewDelete,
          rvItemActivityOrderTextviewFileSize, rvItemActivityOrderTextviewOrderNumber,
          rvItemActivityOrderTextviewPx, rvItemActivityOrderTextviewSize,
          rvItemActivityOrderTextviewStatus, rvItemActivityOrderView, sss);
    }
    // Reached only through a break. The name reads like "com.talravex.idphoto:id/sss".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in these
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
