package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;
import com.talravex.idphoto.newnet.UserInfo;

/**
 * @ClassName LoginResponseData
 * @Description 登录接口返回的token和用户信息
 */
public class LoginResponseData {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "user_info")
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
