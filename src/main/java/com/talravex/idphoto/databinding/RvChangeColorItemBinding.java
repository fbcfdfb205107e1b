/*
 * Binds the rv_change_color_item layout. The inflate overloads produce the tree, and bind looks up
 * three required CircleImageView children in this order: inside, outside and white_dash. It then
 * builds the binding. Fields are final and only the private constructor sets them, so the binding
 * keeps the views of the tree it was first bound to. CircleImageView comes from the
 * de.hdodenhof.circleimageview library, so the layout must declare that class for these ids.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 里面的具体文档请看{@link /res/layout/rv_change_color_item.xml}
 */
public final class RvChangeColorItemBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView rvItemFragmentEditPhotoImageInside;

    @NonNull
    public final CircleImageView rvItemFragmentEditPhotoImageOutside;

    /**
     * Bound from R.id.white_dash; like the other two image fields it is typed CircleImageView, so
     * a plain ImageView with this id would fail the assignment in bind.
     */
    @NonNull
    public final CircleImageView whiteDash;

    private RvChangeColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView rvItemFragmentEditPhotoImageInside, @NonNull CircleImageView rvItemFragmentEditPhotoImageOutside, @NonNull CircleImageView whiteDash)
    {
        this.rootView = rootView;
        this.rvItemFragmentEditPhotoImageInside = rvItemFragmentEditPhotoImageInside;
        this.rvItemFragmentEditPhotoImageOutside = rvItemFragmentEditPhotoImageOutside;
        this.whiteDash = whiteDash;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvChangeColorItemBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvChangeColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater never attaches the root itself, so the return value stays the item root;
        // when attaching is requested, addView on parent does it, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.rv_change_color_item, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvChangeColorItemBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId:
        {
            // If several ids are missing, the inside image is reported before outside, and outside
            // before white_dash, following this order.
            id = R.id.rv_item_fragment_edit_photo_image_inside;
            CircleImageView rvItemFragmentEditPhotoImageInside = ViewBindings.findChildViewById(rootView, id);
            if(rvItemFragmentEditPhotoImageInside == null)
                break missingId;

            id = R.id.rv_item_fragment_edit_photo_image_outside;
            CircleImageView rvItemFragmentEditPhotoImageOutside = ViewBindings.findChildViewById(rootView, id);
            if(rvItemFragmentEditPhotoImageOutside == null)
                break missingId;

            id = R.id.white_dash;
            CircleImageView whiteDash = ViewBindings.findChildViewById(rootView, id);
            if(whiteDash == null)
                break missingId;

            return new RvChangeColorItemBinding((ConstraintLayout)rootView, rvItemFragmentEditPhotoImageInside, rvItemFragmentEditPhotoImageOutside, whiteDash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
