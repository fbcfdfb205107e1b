/*
 * Opens one page by URL in a WebView under a bar that shows a title and a back control. startToWeb
 * packs the URL and the title as extras, and onCreate reads them back. The root view is padded by
 * the system bar insets, so the bar and the page stay clear of the status and navigation bars that
 * edge-to-edge drawing lets content reach.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.databinding.ActivityWebViewBinding;
import com.talravex.idphoto.ui.base.BaseActivity;

/**
 * Shows one page (the agreements in assets) under a top bar with its title and a back control.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * These keys are shared by startToWeb and onCreate. Code that builds its own Intent for this
     * activity must use the same keys.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void startToWeb(String url, String title, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        // Pads the root by the system bar insets each time insets are applied, so nothing sits
        // under the status or navigation bar. The insets are returned unconsumed so that child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // A missing title extra gives null, which a TextView shows as empty text.
        binding.textviewPrivateItem.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.back.setOnClickListener(v -> finish());
        binding.webview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
