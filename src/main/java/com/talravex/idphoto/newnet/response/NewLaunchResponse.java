package com.talravex.idphoto.newnet.response;

/**
 * @Description 新用户第一次打开应用的返回参数
 */
public class NewLaunchResponse extends BaseResponse<TokenData> {

}
