package com.talravex.idphoto.newnet;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName UserInfo
 * @Description 登录返回的用户信息
 */
public class UserInfo {
    @SerializedName(value = "user_id")
    private String userid;
    @SerializedName(value = "nick_name")
    private String nickname;
    @SerializedName(value = "is_vip")
    private boolean isVip;
    @SerializedName(value = "vip_expired_at")
    private String vipExpiryTime;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getVipExpiryTime() {
        return vipExpiryTime;
    }
}
