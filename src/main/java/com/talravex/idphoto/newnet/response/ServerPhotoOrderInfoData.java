/*
 * Unwraps the photo_order_info object of the save-order response into a ServerPhotoOrderInfo;
 * ServerSavePhotoOrderResponse uses it as its data payload.
 */
package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName ServerPhotoOrderInfoData
 * @Description 获取照片信息的数据类
 */
public class ServerPhotoOrderInfoData {
    /**
     * Null when photo_order_info is missing from the response.
     */
    @SerializedName(value = "photo_order_info")
    ServerPhotoOrderInfo serverPhotoOrderInfo;

    public ServerPhotoOrderInfo getServerPhotoOrderInfo() {
        return serverPhotoOrderInfo;
    }

    public void setServerPhotoOrderInfo(ServerPhotoOrderInfo serverPhotoOrderInfo) {
        this.serverPhotoOrderInfo = serverPhotoOrderInfo;
    }

    /**
     * Delegates to ServerPhotoOrderInfo.toString, so the output also contains all of its Base64
     * images.
     */
    @Override
    public String toString() {
        return "ServerPhotoOrderInfoData{" +
                "serverPhotoOrderInfo=" + serverPhotoOrderInfo +
                '}';
    }
}
