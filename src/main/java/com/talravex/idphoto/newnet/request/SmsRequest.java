package com.talravex.idphoto.newnet.request;

/**
 * @ClassName SmsRequest
 * @Description 发送验证码请求参数
 */
public class SmsRequest {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "SmsRequest{" +
                "phone=" + phone +
                '}';
    }
}
