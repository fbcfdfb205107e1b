package com.talravex.idphoto.newnet.response;

/**
 * @ClassName VipInfoResponse
 * @Description VIP价格政策详细信息
 */
public class VipInfoResponse extends BaseResponse<VipData> {
}
