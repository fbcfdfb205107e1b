package com.talravex.idphoto.newnet.response;

/**
 * @ClassName GetPriceResponse
 * @Description 请求可以选择的价格返回参数
 */
public class GetPriceResponse extends BaseResponse<String>{
}
