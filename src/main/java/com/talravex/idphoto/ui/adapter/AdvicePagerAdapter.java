/*
 * Supplies ViewPager pages that each show one drawable from the given resource-id list, sized so
 * the image keeps its own aspect ratio at whatever width the page receives. instantiateItem
 * inflates and adds a page, reads only the image's pixel bounds, and waits for the first layout
 * pass to learn the view width before setting the height. destroyItem removes that same view, and
 * isViewFromObject works because the view itself is the page key.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talravex.idphoto.R;

import java.util.ArrayList;

// 推荐拍摄界面图片适配器
public class AdvicePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, so getCount reflects later changes to the list, which ViewPager only
     * picks up after notifyDataSetChanged.
     */
    private ArrayList<Integer> imageResIds;

    public AdvicePagerAdapter(Context context, ArrayList<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.viewpager_photo_specification, container, false);
        final ImageView imageView = itemView.findViewById(R.id.viewpager_photo_specification_image);
        int imageResId = imageResIds.get(position);
        imageView.setImageResource(imageResId);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeResource only fills outWidth and outHeight and allocates
        // no bitmap; a failed decode leaves them at or below zero, which the listener checks.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), imageResId, options);
        final int imageWidth = options.outWidth;
        final int imageHeight = options.outHeight;
        // The view width is zero until layout, so the resize waits for the first global layout.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this a one-time resize; otherwise
                // setLayoutParams would cause another layout and fire the callback again.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = imageView.getWidth();
                if (imageWidth > 0 && imageHeight > 0) {
                    // Example: a 600x900 image gives a ratio of 1.5, so a 720 px wide view becomes
                    // 1080 px tall.
                    float aspectRatio = (float) imageHeight / imageWidth;
                    int calculatedHeight = (int) (viewWidth * aspectRatio);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = calculatedHeight;
                    imageView.setLayoutParams(layoutParams);
                }
            }
        });
        // The page must be attached here; the returned view is the key later passed to destroyItem
        // and isViewFromObject.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
