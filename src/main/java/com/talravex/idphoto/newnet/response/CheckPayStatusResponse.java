package com.talravex.idphoto.newnet.response;

/**
 * @ClassName CheckPayStatusResponse
 * @Description 检查支付状态返回实体类
 */
public class CheckPayStatusResponse extends BaseResponse<CheckPayStatusData>{
}
