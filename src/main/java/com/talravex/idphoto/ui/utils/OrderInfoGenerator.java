/*
 * Formats the current local date and time as an order identifier string, to one-second resolution.
 */
package com.talravex.idphoto.ui.utils;

import android.os.Build;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class OrderInfoGenerator {
    public static String currentDate() {
        String format = null;
        // Below API 26 this branch is skipped and the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime localDateTime = LocalDateTime.now();
            format = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        return format;
    }

    public static String generateOrderId() {
        return currentDate();
    }
}
