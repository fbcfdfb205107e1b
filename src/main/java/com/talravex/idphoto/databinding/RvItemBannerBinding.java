/*
 * Binds the rv_item_banner layout, exposing an AutoScrollViewPager from this app's ui.view package
 * and a MagicIndicator from the magicindicator library beneath a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up viewpager_display and then viewpager_indicator,
 * throwing at the first that is missing. The binding only holds the two references and does not
 * connect the pager to the indicator.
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
import com.talravex.idphoto.ui.view.AutoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 里面的具体文档请看{@link /res/layout/rv_item_banner.xml}
 */
public final class RvItemBannerBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoScrollViewPager viewpagerDisplay;

    @NonNull
    public final MagicIndicator viewpagerIndicator;

    private RvItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AutoScrollViewPager viewpagerDisplay, @NonNull MagicIndicator viewpagerIndicator)
    {
        this.rootView = rootView;
        this.viewpagerDisplay = viewpagerDisplay;
        this.viewpagerIndicator = viewpagerIndicator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
    public static RvItemBannerBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static RvItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Attach is always false here so the inflater returns the banner root; if attachToParent
        // is true the root is added to parent afterwards, before bind runs.
        View root = inflater.inflate(R.layout.rv_item_banner, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RvItemBannerBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId:
        {
            id = R.id.viewpager_display;
            // Assigning the found view to AutoScrollViewPager casts it, so the layout must declare
            // that class for viewpager_display or a ClassCastException is thrown here.
            AutoScrollViewPager viewpagerDisplay = ViewBindings.findChildViewById(rootView, id);
            if(viewpagerDisplay == null)
                break missingId;

            id = R.id.viewpager_indicator;
            MagicIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if(viewpagerIndicator == null)
                break missingId;

            return new RvItemBannerBinding((ConstraintLayout)rootView, viewpagerDisplay, viewpagerIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
