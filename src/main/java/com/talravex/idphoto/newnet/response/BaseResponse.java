package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName BaseResponse
 * @Description 所有接口返回值的公共外层：success、msg、data
 */
public class BaseResponse<T> {
    @SerializedName(value = "success")
    private Boolean success;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "data")
    private T data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "success=" + success +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
