/*
 * Groups the data for one order: local URIs for the watermark-free photo, layout sheet and their
 * high-definition versions, a list column id, the user and order ids, creation time, a status
 * flag, the price and its SpecificationEntity. It has no Gson annotations and only the implicit
 * no-argument constructor, so every value is filled through setters. equals and hashCode use only
 * the order id, creation time, status, price and specification. The four URIs, columnId and userId
 * are left out, so updating them does not change equality.
 */
package com.talravex.idphoto.ui.Entity;

import java.util.Objects;

/**
 * @ClassName OrderEntity
 * @Description 订单实体类
 */
public class OrderEntity {
    // 排版照
    private String noWaterMarkLayoutUri;
    // 证件照
    private String noWaterMarkResultUri;
    // 高清证件照
    private String noWaterMarkHighDefinitionResultUri;
    // 高清排版照
    private String noWaterMarkHighDefinitionLayoutUri;
    // 列表的item
    private Integer columnId;
    // 用户id
    private String userId;
    // 订单id
    private String orderId;
    // 订单创建时间
    private String orderCreateTime;
    // 订单状态
    private Boolean orderStatus;
    // 订单价格
    private String orderPrice;
    // 标准化规格实例类
    private SpecificationEntity specificationEntity;

    /**
     * Includes specificationEntity through that class's own toString.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "noWaterMarkLayoutUri='" + noWaterMarkLayoutUri + '\'' +
                ", noWaterMarkResultUri='" + noWaterMarkResultUri + '\'' +
                ", noWaterMarkHighDefinitionResultUri='" + noWaterMarkHighDefinitionResultUri + '\'' +
                ", noWaterMarkHighDefinitionLayoutUri='" + noWaterMarkHighDefinitionLayoutUri + '\'' +
                ", columnId=" + columnId +
                ", userId='" + userId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderCreateTime='" + orderCreateTime + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderPrice='" + orderPrice + '\'' +
                ", specificationEntity=" + specificationEntity +
                '}';
    }

    /**
     * A boxed Integer, so it is null until setColumnId is called.
     */
    public Integer getColumnId() {
        return columnId;
    }

    public void setColumnId(Integer columnId) {
        this.columnId = columnId;
    }

    public String getNoWaterMarkLayoutUri() {
        return noWaterMarkLayoutUri;
    }

    public void setNoWaterMarkLayoutUri(String noWaterMarkLayoutUri) {
        this.noWaterMarkLayoutUri = noWaterMarkLayoutUri;
    }

    public String getNoWaterMarkResultUri() {
        return noWaterMarkResultUri;
    }

    public void setNoWaterMarkResultUri(String noWaterMarkResultUri) {
        this.noWaterMarkResultUri = noWaterMarkResultUri;
    }

    public String getNoWaterMarkHighDefinitionResultUri() {
        return noWaterMarkHighDefinitionResultUri;
    }

    public void setNoWaterMarkHighDefinitionResultUri(String noWaterMarkHighDefinitionResultUri) {
        this.noWaterMarkHighDefinitionResultUri = noWaterMarkHighDefinitionResultUri;
    }

    public String getNoWaterMarkHighDefinitionLayoutUri() {
        return noWaterMarkHighDefinitionLayoutUri;
    }

    public void setNoWaterMarkHighDefinitionLayoutUri(String noWaterMarkHighDefinitionLayoutUri) {
        this.noWaterMarkHighDefinitionLayoutUri = noWaterMarkHighDefinitionLayoutUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Two orders are equal when their id, creation time, status, price and specification all
     * match; the URIs, columnId and userId are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEntity that = (OrderEntity) o;
        // Objects.equals treats two nulls as equal, so two new orders with nothing set compare
        // equal; specificationEntity is compared with SpecificationEntity's own equals.
        return Objects.equals(orderId, that.orderId) && Objects.equals(orderCreateTime, that.orderCreateTime) && Objects.equals(orderStatus, that.orderStatus) && Objects.equals(orderPrice, that.orderPrice) && Objects.equals(specificationEntity, that.specificationEntity);
    }

    /**
     * Hashes the same five fields that equals compares, which keeps the rule that equal orders
     * share a hash; add a new field to both or to neither.
     */
    @Override
    public int hashCode() {
        return Objects.hash(orderId, orderCreateTime, orderStatus, orderPrice, specificationEntity);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * A boxed Boolean, so null means not set; unboxing a null into a boolean throws a
     * NullPointerException.
     */
    public Boolean getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Boolean orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The price stays a string exactly as given; no currency or number parsing happens here.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Returns the stored instance, not a copy, so changes made through it show up in this order.
     */
    public SpecificationEntity getSpecificationEntity() {
        return specificationEntity;
    }

    public void setSpecificationEntity(SpecificationEntity specificationEntity) {
        this.specificationEntity = specificationEntity;
    }
}
