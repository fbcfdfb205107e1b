/*
 * Models one pricing option. Gson fills id, name, normal_price and discount from a discount_list
 * entry. projectDetail and selected have no annotation and are set only through the constructors
 * or setters. Both constructors build entries locally without an id, so id stays 0 for those.
 * Prices are kept as strings exactly as given, with no numeric parsing.
 */
package com.talravex.idphoto.ui.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName DiscountEntity
 * @Description 普通价格政策实体类
 */
public class DiscountEntity {
    @SerializedName(value = "id")
    private int id;
    /**
     * The JSON key name maps to the Java field project, so the getter and setter use the project
     * name.
     */
    @SerializedName(value = "name")
    private String project;
    /**
     * Has no SerializedName, so Gson still maps it by the field name projectDetail if a key of
     * that name appears.
     */
    private String projectDetail;
    @SerializedName(value = "normal_price")
    private String originalPrice;
    @SerializedName(value = "discount")
    private String discountPrice;
    /**
     * An int flag that defaults to 0 unless the five-argument constructor or setSelected stores
     * another value.
     */
    private int selected;

    /**
     * Prints every field, including the two locally set ones, under the name DiscountEntity.
     */
    @Override
    public String toString() {
        return "DiscountEntity{" +
                "id=" + id +
                ", project='" + project + '\'' +
                ", projectDetail='" + projectDetail + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", selected=" + selected +
                '}';
    }

    /**
     * Leaves id and selected at 0.
     */
    public DiscountEntity(String project, String projectDetail, String originalPrice, String discountPrice) {
        this.project = project;
        this.projectDetail = projectDetail;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
    }

    /**
     * Same as the four-argument form, but also stores selected; id still stays 0.
     */
    public DiscountEntity(String project, String projectDetail, String originalPrice, String discountPrice, int selected) {
        this.project = project;
        this.projectDetail = projectDetail;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProjectDetail() {
        return projectDetail;
    }

    public void setProjectDetail(String projectDetail) {
        this.projectDetail = projectDetail;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
