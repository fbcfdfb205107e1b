package com.talravex.idphoto.newnet.response;

/**
 * @ClassName IsVipExpiredResponse
 * @Description 检查是否过期返回值
 */
public class IsVipExpiredResponse extends BaseResponse<IsVipExpiredData> {
}
