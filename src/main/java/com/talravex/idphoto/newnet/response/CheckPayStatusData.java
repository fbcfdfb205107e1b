/*
 * Holds the payment-check result that Gson fills from the JSON keys outTradeNo and payStatus;
 * CheckPayStatusResponse carries it as its data payload.
 */
package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName CheckPayStatusData
 * @Description 检查支付状态数据类
 */
public class CheckPayStatusData {
    @SerializedName(value = "outTradeNo")
    private String outTradeNo;
    /**
     * A boxed Boolean, so it stays null when payStatus is absent from the JSON; check for null
     * before unboxing it into a boolean.
     */
    @SerializedName(value = "payStatus")
    private Boolean payStatus;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public Boolean getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Boolean payStatus) {
        this.payStatus = payStatus;
    }
}
