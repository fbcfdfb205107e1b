/*
 * Holds the vip_list array of VIP pricing plans, each built by Gson as a VipEntity;
 * VipInfoResponse carries it as its data payload.
 */
package com.talravex.idphoto.newnet.response;

import com.talravex.idphoto.ui.Entity.VipEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @ClassName VipData
 * @Description VIP价格政策详细信息获取信息
 */
public class VipData {
    /**
     * Null when vip_list is absent; the getter returns the same list object, not a copy.
     */
    @SerializedName(value = "vip_list")
    private ArrayList<VipEntity> vipEntityArrayList;

    public ArrayList<VipEntity> getVipEntityArrayList() {
        return vipEntityArrayList;
    }

    public void setVipEntityArrayList(ArrayList<VipEntity> vipEntityArrayList) {
        this.vipEntityArrayList = vipEntityArrayList;
    }
}
