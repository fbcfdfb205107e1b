// Plain stand-in for the Umeng SDK's OAID call (an advertising-id service, not rebuilt here).
// See README, "Stand-ins".
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    /** No advertising id is to be had here: the listener gets an empty one at once. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
