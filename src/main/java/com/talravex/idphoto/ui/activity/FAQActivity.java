package com.talravex.idphoto.ui.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.databinding.ActivityFaqBinding;
import com.talravex.idphoto.ui.base.BaseActivity;

/**
 * 常见问题: the questions and answers of the layout under a top bar whose back mark closes it.
 */
public class FAQActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaqBinding binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.activityAboutAppNavigationBarTop.navigationBarTopTitle.setText("常见问题");
        binding.activityAboutAppNavigationBarTop.navigationBarTopBack.setOnClickListener(v -> finish());
    }
}
