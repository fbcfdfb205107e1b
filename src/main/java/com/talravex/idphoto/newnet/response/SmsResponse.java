package com.talravex.idphoto.newnet.response;

/**
 * @Description 获取验证码返回值
 */
public class SmsResponse extends BaseResponse<String> {

}
