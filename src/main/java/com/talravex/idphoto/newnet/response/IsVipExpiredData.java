/*
 * Carries the is_vip flag and the vip_expired_at string that Gson reads for the membership check
 * wrapped by IsVipExpiredResponse.
 */
package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName IsVipExpiredData
 * @Description 检查是否过期
 */
public class IsVipExpiredData {
    /**
     * A primitive boolean, so a missing is_vip key reads as false rather than null.
     */
    @SerializedName(value = "is_vip")
    private boolean isVip;
    /**
     * Kept as the raw server string; nothing here parses it into a date.
     */
    @SerializedName(value = "vip_expired_at")
    private String vipExpiryTime;

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getVipExpiryTime() {
        return vipExpiryTime;
    }

    public void setVipExpiryTime(String vipExpiryTime) {
        this.vipExpiryTime = vipExpiryTime;
    }
}
