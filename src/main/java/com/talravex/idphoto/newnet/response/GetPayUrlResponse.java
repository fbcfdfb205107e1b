package com.talravex.idphoto.newnet.response;

/**
 * @ClassName GetPayUrlResponse
 * @Description 获取支付url返回值
 */
public class GetPayUrlResponse extends BaseResponse<VipPayData> {
}
