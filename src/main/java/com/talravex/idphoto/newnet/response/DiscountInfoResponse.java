package com.talravex.idphoto.newnet.response;

/**
 * @ClassName DiscountInfoResponse
 * @Description 普通价格政策返回参数
 */
public class DiscountInfoResponse extends BaseResponse<Discount> {
}
