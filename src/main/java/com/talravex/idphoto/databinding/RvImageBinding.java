/*
 * Binds the rv_image layout. inflate builds the tree, and bind looks up the single required
 * ImageView with id rv_image, then pairs it with the ConstraintLayout root in a binding whose
 * fields are final. Calling bind directly on an existing view skips inflation but applies the same
 * checks.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * 里面的具体文档请看{@link /res/layout/rv_image.xml}
 */
public final class RvImageBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView rvImage;

    private RvImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rvImage)
    {
        this.rootView = rootView;
        this.rvImage = rvImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.rv_image, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvImageBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the missing view, which is then reported.
        int id;
        missingId:
        {
            id = R.id.rv_image;
            ImageView rvImage = ViewBindings.findChildViewById(rootView, id);
            if(rvImage == null)
                break missingId;

            return new RvImageBinding((ConstraintLayout)rootView, rvImage);
        }
        // Names the missing id in the exception message through Resources.getResourceName, so a
        // layout without rv_image fails here with that name rather than later on a null view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
