package com.talravex.idphoto.newnet.response;

/**
 * @Description 登录接口的返回参数
 */
public class LoginResponse extends BaseResponse<LoginResponseData> {

}
