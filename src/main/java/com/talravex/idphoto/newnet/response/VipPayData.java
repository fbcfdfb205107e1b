package com.talravex.idphoto.newnet.response;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName VipPayData
 * @Description 获取支付url返回的数据
 */
public class VipPayData {
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "out_trade_no")
    private String out_trade_no;

    public String getUrl() {
        return url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
