// Plain stand-in for the Umeng SDK's OAID call (an advertising-id service, not rebuilt here).
// See README, "Stand-ins".
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
