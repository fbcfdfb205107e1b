package com.talravex.idphoto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.talravex.idphoto.R;
import com.talravex.idphoto.databinding.NewActivitySearchCenterBinding;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.adapter.FragmentViewPagerAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.fragment.SpecificationTableFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The size catalogue: one page per category under a tab strip, a search bar that opens
 * SearchActivity. Category n holds the specification codes n000 to n999; the "type" extra, when
 * it names a category, selects its page.
 */
public class DimensionsCenterActivity extends BaseActivity {
    static final List<String> CATEGORIES = Arrays.asList("常规尺寸", "证件", "签证专区", "学生", "考试证照", "职业");

    private NewActivitySearchCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivitySearchCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(v -> finish());
        binding.search.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));

        ArrayList<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.size(); i++) {
            int first = (i + 1) * 1000;
            DataBaseHelper.getInstance(this).selectSpecificationEntitiesBySpecIdRange(first, first + 999, entities ->
                    pages.add(new SpecificationTableFragment(new ArrayList<>((List<SpecificationEntity>) entities))));
        }
        binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), pages));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CATEGORIES.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View content = LayoutInflater.from(context).inflate(R.layout.rv_item_mainfragment_display_type, null);
                TextView name = content.findViewById(R.id.name);
                View line = content.findViewById(R.id.line);
                name.setText(CATEGORIES.get(index));
                titleView.setContentView(content);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        name.setTextColor(Color.BLUE);
                        line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        name.setTextColor(Color.BLACK);
                        line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        int page = CATEGORIES.indexOf(getIntent().getStringExtra("type"));
        if (page > 0) {
            binding.viewPager.setCurrentItem(page);
        }
    }
}
