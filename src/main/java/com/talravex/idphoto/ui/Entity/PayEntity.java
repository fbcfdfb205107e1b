/*
 * Describes one payment option in a list: a label, an int icon id and an int selected flag, set
 * either by the three-argument constructor or by the no-argument one followed by setters.
 */
package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName PayEntity
 * @Description 支付方式实体类
 */
public class PayEntity {
    private String payWay;
    private int payIcon;
    /**
     * Left at 0 by the no-argument constructor; the class does not restrict which values it holds.
     */
    private int selected;

    public String getPayWay() {
        return payWay;
    }

    public PayEntity() {
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public int getPayIcon() {
        return payIcon;
    }

    public void setPayIcon(int payIcon) {
        this.payIcon = payIcon;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public PayEntity(String payWay, int payIcon, int selected) {
        this.payWay = payWay;
        this.payIcon = payIcon;
        this.selected = selected;
    }
}
