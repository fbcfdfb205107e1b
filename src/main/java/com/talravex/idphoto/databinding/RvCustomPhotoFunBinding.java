/*
 * Binds the rv_custom_photo_fun layout, giving callers typed access to two TextViews and one
 * ImageView under a ConstraintLayout root. Either inflate overload leads to bind. bind checks the
 * ids contend, imageView and title in that order and throws at the first absent one, so a returned
 * binding never holds a null view. Instances share nothing; each wraps one inflated tree.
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

/**
 * 里面的具体文档请看{@link /res/layout/rv_custom_photo_fun.xml}
 */
public final class RvCustomPhotoFunBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contend;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    private RvCustomPhotoFunBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contend, @NonNull ImageView imageView, @NonNull TextView title)
    {
        this.rootView = rootView;
        this.contend = contend;
        this.imageView = imageView;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvCustomPhotoFunBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvCustomPhotoFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attach false lets the inflater build layout parameters for the root
        // from parent while still returning the root itself, which bind needs for its
        // ConstraintLayout cast.
        View root = inflater.inflate(R.layout.rv_custom_photo_fun, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvCustomPhotoFunBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId:
        {
            id = R.id.contend;
            TextView contend = ViewBindings.findChildViewById(rootView, id);
            if(contend == null)
                break missingId;

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if(imageView == null)
                break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if(title == null)
                break missingId;

            // Arguments go in constructor order: contend, imageView, title. Swapping the two
            // TextViews would still compile, because both have the same type.
            return new RvCustomPhotoFunBinding((ConstraintLayout)rootView, contend, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
