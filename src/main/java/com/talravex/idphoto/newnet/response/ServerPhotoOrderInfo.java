/*
 * Describes a saved photo order as Gson reads it from the photo_order_info object: phone number,
 * order id, creation time and four Base64 images, covering normal and high-resolution versions of
 * both the single photo and the layout sheet. ServerPhotoOrderInfoData nests it, and
 * ServerSavePhotoOrderResponse wraps that. Each field name matches its JSON key except
 * create_time, which comes from created_at.
 */
package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName ServerPhotoOrderInfo
 * @Description 返回照片信息类
 */
public class ServerPhotoOrderInfo {
    /**
     * Fields are package-private, so classes in this package can bypass the getters; each stays
     * null when the server omits its key.
     */
    @SerializedName(value = "phone_number")
    String phone_number;
    @SerializedName(value = "order_id")
    String order_id;
    @SerializedName(value = "result_base64")
    String result_base64;
    @SerializedName(value = "layout_base64")
    String layout_base64;
    /**
     * The high-resolution pair is separate from result_base64 and layout_base64, so code that
     * needs the high-resolution image must read these fields explicitly.
     */
    @SerializedName(value = "high_resolution_result_base64")
    String high_resolution_result_base64;
    @SerializedName(value = "high_resolution_layout_base64")
    String high_resolution_layout_base64;
    /**
     * The annotation, not the field name, decides the mapping to created_at, so renaming this
     * field does not break deserialization.
     */
    @SerializedName(value = "created_at")
    String create_time;

    /**
     * Concatenates every field, including all four Base64 images, so logging the whole object can
     * emit very large strings.
     */
    @Override
    public String toString() {
        return "ServerPhotoOrderInfo{" +
                "phone_number='" + phone_number + '\'' +
                ", order_id='" + order_id + '\'' +
                ", result_base64='" + result_base64 + '\'' +
                ", layout_base64='" + layout_base64 + '\'' +
                ", high_resolution_result_base64='" + high_resolution_result_base64 + '\'' +
                ", high_resolution_layout_base64='" + high_resolution_layout_base64 + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getHigh_resolution_result_base64() {
        return high_resolution_result_base64;
    }

    public void setHigh_resolution_result_base64(String high_resolution_result_base64) {
        this.high_resolution_result_base64 = high_resolution_result_base64;
    }

    public String getHigh_resolution_layout_base64() {
        return high_resolution_layout_base64;
    }

    public void setHigh_resolution_layout_base64(String high_resolution_layout_base64) {
        this.high_resolution_layout_base64 = high_resolution_layout_base64;
    }

    /**
     * Returns the created_at value exactly as sent; no parsing or time zone handling happens here.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
