package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName IDPhotoType
 * @Description 首页证件照类型
 */
public class IDPhotoType {
    private int imageId;
    private String name;

    public IDPhotoType(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }
}
