/*
 * Shows the end of account deletion. Tapping anywhere on the top bar just closes this screen,
 * while the OK button opens LoginActivity and clears the task.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.base.BaseActivity;

public class LogOffSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);

        // 启用边到边显示
        EdgeToEdge.enable(this);
        // Pads the root "main" view by the system bar insets, the same as the other screens.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                });

        View navigationBarTop = findViewById(R.id.log_off_navigation_bar_top);
        // The listener is set on the whole bar view, not on its back child as in
        // LogOffConfirmActivity, so any tap on the bar closes the screen.
        navigationBarTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView textViewNavigationBarTopTitle = navigationBarTop.findViewById(R.id.navigation_bar_top_title);
        textViewNavigationBarTopTitle.setText("账号注销");

        View logOffOk = findViewById(R.id.log_off_ok);
        logOffOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LogOffSuccessActivity.this, LoginActivity.class);
                startActivity(intent);
                // finishAffinity closes this screen and any earlier activities of the task, so
                // Back from LoginActivity leaves instead of returning here.
                finishAffinity();
            }
        });

        // The text view is looked up inside log_off_ok, so that view's layout must contain
        // include_login_text.
        TextView textViewLogOffOk = logOffOk.findViewById(R.id.include_login_text);
        textViewLogOffOk.setText("返回");

    }

}
