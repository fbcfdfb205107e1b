/*
 * Binds the rv_item_click_to_take_picture layout: an ImageView and three TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up imageview, px, size and
 * title in that order and stops at the first absent id with a NullPointerException naming it. Each
 * binding keeps final references to one inflated tree, and instances share nothing.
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
 * 里面的具体文档请看{@link /res/layout/rv_item_click_to_take_picture.xml}
 */
public final class RvItemClickToTakePictureBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView px;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only caller and every argument has passed its null check; the three
     * TextView parameters share one type, so their order must match the field assignments below.
     */
    private RvItemClickToTakePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview, @NonNull TextView px, @NonNull TextView size, @NonNull TextView title)
    {
        this.rootView = rootView;
        this.imageview = imageview;
        this.px = px;
        this.size = size;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvItemClickToTakePictureBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvItemClickToTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false so the call returns the inflated root; with attachToParent true,
        // parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.rv_item_click_to_take_picture, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvItemClickToTakePictureBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId:
        {
            // Lookup order sets the reported id: with both px and title absent, the message names
            // px, because its check breaks out first.
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if(imageview == null)
                break missingId;

            id = R.id.px;
            TextView px = ViewBindings.findChildViewById(rootView, id);
            if(px == null)
                break missingId;

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if(size == null)
                break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if(title == null)
                break missingId;

            return new RvItemClickToTakePictureBinding((ConstraintLayout)rootView, imageview, px, size, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
