/*
 * Reads two device identifiers, returning null instead of throwing when one cannot be obtained.
 */
package com.talravex.idphoto.ui.utils;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class PhoneUtils {
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            // From API 29 on this branch is skipped, so the result is always null; on API 26 to 28
            // it needs READ_PHONE_STATE granted, and below 26 getDeviceId is called directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    imei = tm.getDeviceId();
                } else if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, READ_PHONE_STATE)) {
                    imei = tm.getImei();
                }
            }
        } catch (Throwable ignored) {
        }
        return imei;
    }

    public static String getMAC() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                // Only the interface named wlan0, in any letter case, is read; if none exists, the
                // loop ends and null is returned.
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    StringBuilder sb = new StringBuilder();
                    // A null hardware address makes this loop throw, and the catch logs that
                    // before returning null.
                    for (byte b : macBytes) {
                        // Each byte prints as two uppercase hex digits and a colon, so bytes 0x0A
                        // and -1 give "0A:FF:", and removing the trailing colon below leaves
                        // "0A:FF".
                        sb.append(String.format("%02X:", b));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.e("getMAC", e);
        }
        return null;
    }

}
