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

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
