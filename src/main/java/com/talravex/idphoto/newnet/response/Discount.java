/*
 * Wraps the discount_list array of a pricing response, with Gson building each entry as a
 * DiscountEntity; DiscountInfoResponse carries it as its data payload.
 */
package com.talravex.idphoto.newnet.response;

import com.talravex.idphoto.ui.Entity.DiscountEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @ClassName Discount
 * @Description 普通价格政策
 */
public class Discount {
    /**
     * Null if the JSON lacks discount_list, so check before iterating; the getter returns the
     * stored list itself, not a copy.
     */
    @SerializedName(value = "discount_list")
    private ArrayList<DiscountEntity> discountInfoArrayList;

    public ArrayList<DiscountEntity> getDiscountInfoArrayList() {
        return discountInfoArrayList;
    }

    public void setDiscountInfoArrayList(ArrayList<DiscountEntity> discountInfoArrayList) {
        this.discountInfoArrayList = discountInfoArrayList;
    }
}
