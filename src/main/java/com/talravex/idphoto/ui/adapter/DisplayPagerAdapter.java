/*
 * Supplies a ViewPager with one page per drawable resource id, each page an inflated image layout.
 * instantiateItem inflates the page, sets its image, sizes its height from the screen width, adds
 * it to the container and returns the view itself as the page key. destroyItem removes that same
 * view and isViewFromObject matches by identity, so all three methods rely on the key being the
 * view.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talravex.idphoto.R;

import java.util.ArrayList;

public class DisplayPagerAdapter extends PagerAdapter {
    private Context context;

    /**
     * Drawable ids in page order; getCount reads its size on every call.
     */
    private ArrayList<Integer> imageResIds;

    public DisplayPagerAdapter(Context context, ArrayList<Integer> imageResIds){
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public Object instantiateItem( @NonNull ViewGroup container,  int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewpager_activity_main_display, container, false);
        ImageView imageView = view.findViewById(R.id.viewpager_activity_main_display_image);
        imageView.setImageResource(imageResIds.get(position));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // The height keeps a 360:160 ratio to the width left after 12dp on each side. At density 3
        // and width 1080px the margin is 36, the available width 1008, and the height 1008/360*160
        // = 448px, truncated by the cast.
        float marginSpace = 12 * displayMetrics.density;
        float availableWidth = displayMetrics.widthPixels - 2 * marginSpace;
        float sizeScale = 160;
        float itemImageHeight = (availableWidth/360)*sizeScale;
        layoutParams.height = (int) itemImageHeight;

        imageView.setLayoutParams(layoutParams);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem( ViewGroup container,  int position,  Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        return view==object;
    }

}
