package com.talravex.idphoto.newnet.response;

/**
 * @ClassName ServerSavePhotoOrderResponse
 * @Description 保存照片信息数据类
 */
public class ServerSavePhotoOrderResponse  extends BaseResponse<ServerPhotoOrderInfoData>{
}
