package com.talravex.idphoto.ui.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName VipEntity
 * @Description 会员套餐实体类
 */
public class VipEntity {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "name")
    private String vipName;
    @SerializedName(value = "price")
    private String vipPrice;
    @SerializedName(value = "unit_price")
    private String vipUnitPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getVipUnitPrice() {
        return vipUnitPrice;
    }

    @Override
    public String toString() {
        return "VipEntity{" +
                "id=" + id +
                ", vipName=" + vipName +
                ", vipPrice=" + vipPrice +
                ", vipUnitPrice=" + vipUnitPrice +
                '}';
    }
}
