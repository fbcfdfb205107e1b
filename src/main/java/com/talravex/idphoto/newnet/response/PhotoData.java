/*
 * Receives a generated ID photo from the server: Gson fills an id plus two Base64 strings, one for
 * the single photo and one for the layout sheet. TakePhotoResponse wraps it as its payload, and
 * callers read the fields through the getters.
 */
package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 客户端获取证件照接口返回参数
 */
public class PhotoData {
    /**
     * The fields are package-private, so other classes in this package can read them directly
     * without the getters.
     */
    @SerializedName(value = "id")
    String id;

    // 证件照
    @SerializedName(value = "result_base64")
    String result_base64;

    // 排版照
    @SerializedName(value = "layout_base64")
    String layout_base64;

    /**
     * Prints both Base64 strings in full, so the output can be very long for real images.
     */
    @Override
    public String toString() {
        return "PhotoData{" +
                "id='" + id + '\'' +
                ", result_base64='" + result_base64 + '\'' +
                ", layout_base64='" + layout_base64 + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult_base64() {
        return result_base64;
    }

    public void setResult_base64(String result_base64) {
        this.result_base64 = result_base64;
    }

    public String getLayout_base64() {
        return layout_base64;
    }

    public void setLayout_base64(String layout_base64) {
        this.layout_base64 = layout_base64;
    }
}
