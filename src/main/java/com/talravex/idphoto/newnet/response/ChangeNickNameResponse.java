package com.talravex.idphoto.newnet.response;

/**
 * @ClassName ChangeNickNameResponse
 * @Description 修改昵称返回值
 */
public class ChangeNickNameResponse extends BaseResponse<Object> {
}
