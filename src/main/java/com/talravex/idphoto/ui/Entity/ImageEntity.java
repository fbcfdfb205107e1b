package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName ImageEntity
 * @Description 图片展示实体类
 */
public class ImageEntity {
    private int imageResId;
    private String imageName;
    private String imageSize;

    public ImageEntity(int imageResId, String imageName, String imageSize) {
        this.imageResId = imageResId;
        this.imageName = imageName;
        this.imageSize = imageSize;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageSize() {
        return imageSize;
    }
}
