/*
 * Runs the deletion step for the account whose row id arrives in the "columnId" extra. The confirm
 * button starts a plain thread that asks DataBaseHelper to delete the user row and then that
 * user's orders, each reporting through a callback. Each callback reads its result as a count and
 * posts a toast to the main thread through one shared Handler. The screen moves on as soon as the
 * thread starts, so the deletes and toasts finish in the background.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

/**
 * This is the confirmation screen for account deletion. Confirming deletes the user row and the
 * orders of the "columnId" extra (the logged-in user's row id), then moves to LogOffSuccessActivity.
 */
public class LogOffConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off_confirm);

        // 启用边到边显示
        EdgeToEdge.enable(this);
        // Pads the root "main" view by the system bar insets and returns them unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                });

        View navigationBarTop = findViewById(R.id.log_off_confirm_navigation_bar_top);
        View navigationBarTopBack = navigationBarTop.findViewById(R.id.navigation_bar_top_back);
        // The back arrow only closes this screen; nothing is deleted.
        navigationBarTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textViewNavigationBarTopTitle = navigationBarTop.findViewById(R.id.navigation_bar_top_title);
        textViewNavigationBarTopTitle.setText("账号注销");

        // The confirm button reuses the include_login layout, and only its text is replaced here.
        TextView logInTextView = findViewById(R.id.include_login).findViewById(R.id.include_login_text);
        logInTextView.setText("确认注销");

        // May be null when the extra is missing; it is passed unchanged to all three
        // DataBaseHelper calls.
        final String userColumnId = getIntent().getStringExtra("columnId");
        LogUtils.d("columnId", userColumnId);
        // Created once on the main looper so callbacks on any thread can post their toasts to the
        // UI.
        final Handler handler = new Handler(Looper.getMainLooper());

        findViewById(R.id.include_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 在 Activity 中执行异步操作
                new Thread(() -> {
                    // The order delete below is only requested after this call returns, both on
                    // the same background thread.
                    DataBaseHelper.getInstance(getBaseContext())
                            .deleteUserInfoByColumnId(userColumnId, result -> {
                                // The result's text is parsed as an int and any value above 0
                                // counts as success, so "1" shows the success toast and "0" shows
                                // the failure toast; text that is not a number makes parseInt
                                // throw on the callback's thread.
                                int columnId = Integer.parseInt(result.toString());
                                // 在主线程更新 UI
                                handler.post(() -> {
                                    if (columnId > 0) {
                                        Toast.makeText(LogOffConfirmActivity.this, "deleteUserInfoByColumnId注销成功",
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(LogOffConfirmActivity.this, "deleteUserInfoByColumnId注销失败",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            });
                    DataBaseHelper.getInstance(getBaseContext())
                            .deleteOrderInfoByUserId(userColumnId, result -> {
                                // Same parsing as for the user row: above 0 means at least one
                                // order was deleted.
                                int columnId = Integer.parseInt(result.toString());
                                // 在主线程更新 UI
                                handler.post(() -> {
                                    if (columnId > 0) {
                                        Toast.makeText(LogOffConfirmActivity.this, "deleteOrderInfoByUserId注销成功",
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        // 未删除任何订单时，查询是否已无订单
                                        DataBaseHelper.getInstance(getBaseContext()).selectOrderInfoByUserId(userColumnId, orders -> {
                                            // Zero deleted orders still counts as success when
                                            // none remain: a user who never ordered gets 0 from
                                            // the delete and an empty list here; the raw ArrayList
                                            // cast throws if the callback passes another type.
                                            if (((ArrayList) orders).isEmpty()) {
                                                // Posted through the handler again because the
                                                // select callback's thread is not fixed by this
                                                // code.
                                                handler.post(() -> {
                                                    Toast.makeText(LogOffConfirmActivity.this,
                                                            "deleteOrderInfoByUserId注销成功",
                                                            Toast.LENGTH_SHORT).show();
                                                });
                                            } else {
                                                handler.post(() -> {
                                                    Toast.makeText(LogOffConfirmActivity.this,
                                                            "deleteOrderInfoByUserId注销失败",
                                                            Toast.LENGTH_SHORT).show();
                                                });
                                            }

                                        });

                                    }
                                });
                            });
                }).start();

                // Runs right after start(), not after the deletes finish.
                Intent intent = new Intent(LogOffConfirmActivity.this, LogOffSuccessActivity.class);
                startActivity(intent);
                // finishAffinity also closes the earlier activities of this task, so Back from the
                // success screen cannot return to screens of the deleted account.
                finishAffinity();
            }
        });

    }

}
