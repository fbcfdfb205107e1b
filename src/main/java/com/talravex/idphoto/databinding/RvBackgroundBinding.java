/*
 * Binds the rv_background layout. inflate creates the tree, and bind finds the single required
 * child with id R.id.rv, then wraps it with the ConstraintLayout root in a new binding. Each
 * binding holds only references from the one tree it bound, and instances share nothing.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

/**
 * 里面的具体文档请看{@link /res/layout/rv_background.xml}
 */
public final class RvBackgroundBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private RvBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv)
    {
        this.rootView = rootView;
        this.rv = rv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvBackgroundBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching so that bind receives the new root rather than parent; when
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rv_background, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvBackgroundBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the missing view, which is then reported.
        int id;
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if(rv == null)
                break missingId;

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though the lookup has already succeeded.
            return new RvBackgroundBinding((ConstraintLayout)rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
