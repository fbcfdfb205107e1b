package com.talravex.idphoto.newnet.request;

/**
 * @ClassName LoginRequest
 * @Description 登录请求参数
 */
public class LoginRequest {
    private String phone_number;
    private String code;

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
