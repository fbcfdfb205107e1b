/*
 * Binds the views of the recyclerview_item_fragment_order layout so callers reach them through
 * typed fields instead of repeated lookups. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(rootView). bind finds each of the seventeen
 * required children by id and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Instances share no state; each binding holds only references to views of the one
 * tree it was built from. A layout lacking any of these ids makes bind throw instead of returning
 * a partly filled binding.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * 里面的具体文档请看{@link /res/layout/recyclerview_item_fragment_order.xml}
 */
public final class RecyclerviewItemFragmentOrderBinding implements ViewBinding
{
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; typed ConstraintLayout
     * because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.ConstraintLayout_delete; the field name keeps the upper-case start of that
     * id, unlike the other fields.
     */
    @NonNull
    public final ConstraintLayout ConstraintLayoutDelete;

    /**
     * Each public view field is final and set once in the constructor, so a binding always points
     * at the views of the tree it was bound to; a different item view needs a new bind call.
     */
    @NonNull
    public final Button rvItemActivityOrderButtonPay;

    @NonNull
    public final ConstraintLayout rvItemActivityOrderConstraintlayout;

    @NonNull
    public final ImageView rvItemActivityOrderImageview;

    @NonNull
    public final ImageView rvItemActivityOrderImageviewDelete;

    @NonNull
    public final LinearLayout rvItemActivityOrderLinearlayout;

    /**
     * Typed ConstraintLayout although its id contains linearlayout; bind assigns the found view to
     * this type, so the layout element with this id must be a ConstraintLayout or a
     * ClassCastException is raised there.
     */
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
     * Held as a plain View, so any view type with id rv_item_activity_order_view is accepted.
     */
    @NonNull
    public final View rvItemActivityOrderView;

    /**
     * Private so that bind is the only way to build a binding, which guarantees every argument
     * passed its null check before arriving here.
     */
    private RecyclerviewItemFragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ConstraintLayoutDelete, @NonNull Button rvItemActivityOrderButtonPay, @NonNull ConstraintLayout rvItemActivityOrderConstraintlayout, @NonNull ImageView rvItemActivityOrderImageview, @NonNull ImageView rvItemActivityOrderImageviewDelete, @NonNull LinearLayout rvItemActivityOrderLinearlayout, @NonNull ConstraintLayout rvItemActivityOrderLinearlayoutBottom, @NonNull TextView rvItemActivityOrderSpecificationName, @NonNull TextView rvItemActivityOrderTextviewCopy, @NonNull TextView rvItemActivityOrderTextviewCreateTime, @NonNull TextView rvItemActivityOrderTextviewDelete, @NonNull TextView rvItemActivityOrderTextviewFileSize, @NonNull TextView rvItemActivityOrderTextviewOrderNumber, @NonNull TextView rvItemActivityOrderTextviewPx, @NonNull TextView rvItemActivityOrderTextviewSize, @NonNull TextView rvItemActivityOrderTextviewStatus, @NonNull View rvItemActivityOrderView) {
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
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the item root without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent, so LayoutInflater
     * generates no layout parameters for the root and nothing is attached.
     */
    @NonNull
    public static RecyclerviewItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static RecyclerviewItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because attaching would make
        // LayoutInflater.inflate return parent instead of the new root, which bind could not treat
        // as this layout's root; passing parent still lets layout parameters be built for the
        // root.
        View root = inflater.inflate(R.layout.recyclerview_item_fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout with all seventeen ids beneath it;
     * otherwise the final cast throws ClassCastException, or the labeled block reports the first
     * absent id.
     */
    @NonNull
    public static RecyclerviewItemFragmentOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, which decides the reported id: if both
            // rv_item_activity_order_button_pay and rv_item_activity_order_textview_status are
            // absent, only the button id appears in the message, since its check breaks out first.
            id = R.id.ConstraintLayout_delete;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // nothing matches, the only failure each check below handles.
            ConstraintLayout ConstraintLayoutDelete = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayoutDelete == null) {
                break missingId;
            }

            id = R.id.rv_item_activity_order_button_pay;
            Button rvItemActivityOrderButtonPay = ViewBindings.findChildViewById(rootView, id);
            if (rvItemActivityOrderButtonPay == null) {
                break missingId;
            }

            id = R.id.rv_item_activity_order_constraintlayout;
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
            LinearLayout rvItemActivityOrderLinearlayout = ViewBindings.findChildViewById(rootView, id);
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

            // Last check; because the target type is View, only a missing id, never a wrong view
            // type, can fail this step.
            id = R.id.rv_item_activity_order_view;
            View rvItemActivityOrderView = ViewBindings.findChildViewById(rootView, id);
            if (rvItemActivityOrderView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the arguments follow the
            // constructor's parameter order, so adding a view means changing both in step.
            return new RecyclerviewItemFragmentOrderBinding((ConstraintLayout) rootView, ConstraintLayoutDelete,
                    rvItemActivityOrderButtonPay, rvItemActivityOrderConstraintlayout,
                    rvItemActivityOrderImageview, rvItemActivityOrderImageviewDelete,
                    rvItemActivityOrderLinearlayout, rvItemActivityOrderLinearlayoutBottom,
                    rvItemActivityOrderSpecificationName, rvItemActivityOrderTextviewCopy,
                    rvItemActivityOrderTextviewCreateTime, rvItemActivityOrderTextviewDelete,
                    rvItemActivityOrderTextviewFileSize, rvItemActivityOrderTextviewOrderNumber,
                    rvItemActivityOrderTextviewPx, rvItemActivityOrderTextviewSize,
                    rvItemActivityOrderTextviewStatus, rvItemActivityOrderView);
        }
        // id still holds the value assigned just before the break, so getResourceName turns the
        // failing lookup into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with a null field, which
        // keeps the @NonNull promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
