/*
 * Binds the rv layout by inflating it, finding the one required child with id R.id.rv under the
 * root, and storing both in a binding whose fields never change after construction. Both inflate
 * overloads lead to bind, which can also be called alone on an already inflated view.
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
 * 里面的具体文档请看{@link /res/layout/rv.xml}
 */
public final class RvBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private RvBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv)
    {
        this.rootView = rootView;
        this.rv = rv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    /**
     * Uses a null parent, so no layout parameters are generated for the root and nothing is
     * attached.
     */
    @NonNull
    public static RvBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.rv, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the missing view, which is then reported.
        int id;
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if(rv == null)
                break missingId;

            return new RvBinding((ConstraintLayout)rootView, rv);
        }
        // Reached only when the lookup returned null; the id is turned into its resource name so
        // the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
