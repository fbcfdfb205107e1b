/*
 * Makes an activity draw edge to edge with a transparent status bar, then sizes a placeholder view
 * to the status bar's height.
 */
package com.talravex.idphoto.ui.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBar {
    public static void hideStatus(AppCompatActivity activity, int viewId) {
        EdgeToEdge.enable(activity);
        BarUtils.transparentStatusBar(activity);
        View statusBar = activity.findViewById(viewId);
        // A missing view id skips the resizing; the bar is still made transparent.
        if (statusBar != null) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = BarUtils.getStatusBarHeight();
            statusBar.setLayoutParams(layoutParams);
        }
    }
}
