package com.talravex.idphoto.ui.Entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName SpecificationEntity
 * @Description 证件照规格实体类
 */
public class SpecificationEntity implements Serializable {
    private int id;
    private int dpi;
    private ArrayList<String> specificationColors;
    private int specificationId;
    private String specificationName;
    private String specificationSize;
    private String specificationPx;

    public SpecificationEntity() {
    }

    public SpecificationEntity(int dpi, ArrayList<String> specificationColors, int specificationId, String specificationName, String specificationSize, String specificationPx) {
        this.dpi = dpi;
        this.specificationColors = specificationColors;
        this.specificationId = specificationId;
        this.specificationName = specificationName;
        this.specificationSize = specificationSize;
        this.specificationPx = specificationPx;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public ArrayList<String> getSpecificationColors() {
        return specificationColors;
    }

    public void setSpecificationColors(ArrayList<String> specificationColors) {
        this.specificationColors = specificationColors;
    }

    public int getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(int specificationId) {
        this.specificationId = specificationId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getSpecificationSize() {
        return specificationSize;
    }

    public void setSpecificationSize(String specificationSize) {
        this.specificationSize = specificationSize;
    }

    public String getSpecificationPx() {
        return specificationPx;
    }

    public void setSpecificationPx(String specificationPx) {
        this.specificationPx = specificationPx;
    }

    @Override
    public String toString() {
        return "SpecificationEntity{" +
                "id=" + id +
                ", dpi=" + dpi +
                ", specificationColors=" + specificationColors +
                ", specificationId=" + specificationId +
                ", specificationName=" + specificationName +
                ", specificationSize=" + specificationSize +
                ", specificationPx=" + specificationPx +
                '}';
    }
}
