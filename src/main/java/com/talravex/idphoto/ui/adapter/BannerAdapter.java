/*
 * Renders a single banner row holding an auto-scrolling ViewPager of three fixed images, with a
 * line indicator under it. Each bind sizes the pager to a 360:160 ratio of the screen width minus
 * 24dp. It then builds a fresh DisplayPagerAdapter and a CommonNavigator whose slot count matches
 * the image list. ViewPagerHelper.bind links indicator and pager so that paging moves the line.
 * The fields keep only the views and adapters from the latest bind, and the constructor context
 * supplies the display metrics.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.view.AutoScrollViewPager;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class BannerAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder>{
    /**
     * These fields are overwritten on every bind and refer only to the most recently bound holder.
     */
    private MagicIndicator magicIndicator;
    private AutoScrollViewPager viewPager;
    private DisplayPagerAdapter mainPagerAdapter;
    private ArrayList<Integer> imageResIds;
    Context mContext;
    public BannerAdapter(Context context){
        mContext=context;
    }
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_banner,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
 viewPager = holder.findView(R.id.viewpager_display);
    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
    DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
    // 12dp per side in pixels; at density 3 this is 36 px.
    float desiredTotalPadding = 12* displayMetrics.density; // 12dp转换为像素
    // Example: a 1080 px wide screen at density 3 gives 1080 - 72 = 1008 px.
    float viewPagerWidth = displayMetrics.widthPixels - desiredTotalPadding*2;
        // 1008 / 360 * 160 = 448 px, keeping a 360:160 ratio; float math keeps the fraction until
        // the final int truncation.
        layoutParams.height = (int)(viewPagerWidth / 360 * 160);
        viewPager.setLayoutParams(layoutParams);
        // The list is rebuilt on each bind, so repeated binds do not pile up duplicate images.
        imageResIds = new ArrayList<>();
        imageResIds.add(R.mipmap.banner);
        imageResIds.add(R.mipmap.ic_banner_2);
        imageResIds.add(R.mipmap.ic_banner_3);
        mainPagerAdapter = new DisplayPagerAdapter(holder.itemView.getContext(), imageResIds);
        viewPager.setAdapter(mainPagerAdapter);
        magicIndicator = holder.findView(R.id.viewpager_indicator);
        magicIndicator.setBackgroundColor(Color.LTGRAY);
        CommonNavigator commonNavigator = new CommonNavigator(holder.itemView.getContext());
        // Adjust mode spreads the indicator slots evenly across the full width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field at call time, so it reflects the list assigned in the latest
                // bind.
                return imageResIds == null ? 0 : imageResIds.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Dummy titles draw no text; they only give each page a slot for the line
                // indicator to move between.
                DummyPagerTitleView dummyPagerTitleView = new DummyPagerTitleView(context);
                return dummyPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 自定义指示器绘制内容
                indicator.setLineHeight(holder.itemView.getResources().getDimension(R.dimen.small_navigator_height));
                indicator.setColors(Color.parseColor("#40c4ff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator; without it the line stays
        // on the first slot.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
