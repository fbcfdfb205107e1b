/*
 * Hosts the app's three main pages in a ViewPager and draws a tab strip of icon-plus-title views
 * through MagicIndicator, bound to the pager so that swiping and tapping keep both in step. Four
 * parallel lists filled in onCreate share indexes: position 0 is HomeFragment, 1 is
 * NewOrderFragment and 2 is SettingFragment, with the matching title, unselected icon and selected
 * icon at the same index. onNewIntent lets another screen bring this activity forward on a chosen
 * page, and the back key opens an exit confirmation dialog instead of closing the activity.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.adapter.FragmentViewPagerAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.dialog.DeleteConfirmDialog;
import com.talravex.idphoto.ui.fragment.HomeFragment;
import com.talravex.idphoto.ui.fragment.NewOrderFragment;
import com.talravex.idphoto.ui.fragment.SettingFragment;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainActivity extends BaseActivity {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Unselected tab icons. This list, titles and selectedIcons each need at least
     * fragments.size() entries, because the navigator adapter reads them by page index.
     */
    private ArrayList<Integer> icons;
    /**
     * Icons for the selected tab: onSelected swaps them in and onDeselected swaps the icons
     * entries back.
     */
    private ArrayList<Integer> selectedIcons;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private FragmentViewPagerAdapter adapter;
    /**
     * These are kept as fields so that onNewIntent can reach orderFragment directly; the same
     * instances are the ones placed in fragments.
     */
    private HomeFragment homeFragment;
    private SettingFragment settingFragment;
    private NewOrderFragment orderFragment;
    private View view;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns this one; otherwise the extra would
        // be read from the intent that first launched the activity.
        setIntent(intent);
        // "1" reloads the order fragment and then selects page 1, and "2" selects page 2; null or
        // any other value leaves the current page as it is. For example, an extra of "2" calls
        // setCurrentItem(2) and marks tab 2 as selected.
        String currentFragment = getIntent().getStringExtra("currentFragment");
        if (currentFragment != null) {
            if (currentFragment.equals("1")) {
                // The reload runs before the page switch, so page 1 is already refreshed when it
                // comes into view.
                orderFragment.loadData();
                viewPager.setCurrentItem(1);
                // Moves the indicator to the same index so the tab highlight matches the page now
                // shown.
                magicIndicator.onPageSelected(1);
            } else if (currentFragment.equals("2")) {
                viewPager.setCurrentItem(2);
                magicIndicator.onPageSelected(2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("MainActivityonCreate");
        setContentView(R.layout.activity_main);
        View view = findViewById(R.id.main);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so that content is not drawn under the
        // status and navigation bars after EdgeToEdge.enable. The insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });

        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        icons = new ArrayList<>();
        titles = new ArrayList<>();
        selectedIcons = new ArrayList<>();
        titles.add("首页");
        titles.add("图库");
        titles.add("我的");
        icons.add(R.mipmap.ic_unselected_home);
        icons.add(R.mipmap.ic_unselected_tuku);
        icons.add(R.mipmap.ic_unselected_myinfo);
        selectedIcons.add(R.mipmap.ic_selected_home);
        selectedIcons.add(R.mipmap.ic_selected_tuku);
        selectedIcons.add(R.mipmap.ic_selected_myinfo);
        fragments = new ArrayList<>();

        homeFragment = new HomeFragment();
        settingFragment = new SettingFragment();
        orderFragment = new NewOrderFragment();

        fragments.add(homeFragment);
        fragments.add(orderFragment);
        fragments.add(settingFragment);

        // The adapter gets the list in page order, so each ViewPager position equals its list
        // index.
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = getCommonNavigator();
        magicIndicator.setNavigator(commonNavigator);

        // The binding forwards pager scroll and selection events to the indicator, so swipes also
        // update the tab colours and icons.
        ViewPagerHelper.bind(magicIndicator,viewPager);

    }

    private CommonNavigator getCommonNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the width of the strip instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Three tabs, one for each fragment.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent because CommonPagerTitleView takes the view as its
                // content.
                View customView = LayoutInflater.from(context).inflate(R.layout.indicator_style, null);
                final ImageView titleImg = (ImageView) customView.findViewById(R.id.title_img);
                final TextView titleText = (TextView)customView.findViewById(R.id.title_text);
                titleImg.setImageResource(icons.get(index));
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(customView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#008BFA"));
                        titleImg.setImageResource(selectedIcons.get(index));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        // A deselected tab returns to grey text (#C1C1C1) and its unselected icon.
                        titleText.setTextColor(Color.parseColor("#C1C1C1"));
                        titleImg.setImageResource(icons.get(index));
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only selects the page; the pager binding then updates the
                        // indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selection shows only through the colours and
                // icons of the title views.
                return null;
            }

        });
        return commonNavigator;
    }

    /**
     * Changes the page through the ViewPager alone; the bound indicator follows through the
     * pager's selection event.
     */
    public void switchFragment(int index){
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onBackPressed() {
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog("退出","是否退出app");
        deleteConfirmDialog.setListener(new DeleteConfirmDialog.onDeleteConfirmListener() {
            @Override
            public void onDeleteConfirm(int position) {
                // Position 1 is the confirm choice and calls exitApp; any other position only
                // closes the dialog.
                if (position == 1){
                    exitApp();
                }else {
                    deleteConfirmDialog.dismiss();
                }
            }
        });
        deleteConfirmDialog.show(getSupportFragmentManager(),"deleteConfirmDialog");
    }
}
