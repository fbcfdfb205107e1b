package com.talravex.idphoto.ui.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.AppUtils;
import com.talravex.idphoto.databinding.ActivityAboutAppBinding;
import com.talravex.idphoto.ui.base.BaseActivity;

/**
 * 关于APP: the app's logo, name and version under a top bar whose back mark closes it.
 */
public class AboutAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutAppBinding binding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.activityAboutAppNavigationBarTop.navigationBarTopTitle.setText("关于APP");
        binding.activityAboutAppNavigationBarTop.navigationBarTopBack.setOnClickListener(v -> finish());
        binding.activityAboutAppTextview.setText(AppUtils.getAppName() + " v" + AppUtils.getAppVersionName());
    }
}
