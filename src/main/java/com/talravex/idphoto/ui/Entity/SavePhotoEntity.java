/*
 * Bundles the decoded image bytes of a photo with its name, pixel size, specification size, dpi
 * and price, all stored as strings exactly as given. The five-argument constructor leaves price
 * null, so it has to be set separately with setPrice when needed.
 */
package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName SavePhotoEntity
 * @Description 保存照片实体类
 */
public class SavePhotoEntity {
    /**
     * The array is stored and returned as the same reference, so changes the caller makes to it
     * after setting it show up here too.
     */
    private byte[] decodeResultBase64;
    private String name;
    private String px;
    private String specificationSize;
    private String dpi;
    private String price;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public SavePhotoEntity() {
    }

    /**
     * Sets every field except price.
     */
    public SavePhotoEntity(byte[] decodeResultBase64, String name, String px, String specificationSize, String dpi) {
        this.decodeResultBase64 = decodeResultBase64;
        this.name = name;
        this.px = px;
        this.specificationSize = specificationSize;
        this.dpi = dpi;
    }

    public byte[] getDecodeResultBase64() {
        return decodeResultBase64;
    }

    public void setDecodeResultBase64(byte[] decodeResultBase64) {
        this.decodeResultBase64 = decodeResultBase64;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getSpecificationSize() {
        return specificationSize;
    }

    public void setSpecificationSize(String specificationSize) {
        this.specificationSize = specificationSize;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
