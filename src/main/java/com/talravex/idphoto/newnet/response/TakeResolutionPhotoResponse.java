package com.talravex.idphoto.newnet.response;

/**
 * @Description 客户端获取高清证件照接口返回参数
 */
public class TakeResolutionPhotoResponse extends BaseResponse<String> {

}
