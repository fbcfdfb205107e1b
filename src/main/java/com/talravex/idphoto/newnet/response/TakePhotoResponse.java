package com.talravex.idphoto.newnet.response;

/**
 * @Description 客户端获取证件照返回接口
 */
public class TakePhotoResponse extends BaseResponse<PhotoData> {

}
