package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName TokenData
 * @Description 启动接口返回的token
 */
public class TokenData {
    @SerializedName(value = "token")
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TokenData{" +
                "token=" + token +
                '}';
    }
}
