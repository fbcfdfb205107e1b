package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName PhotoTypeEntity
 * @Description 证件照分类实体类
 */
public class PhotoTypeEntity {
    private String photoType;

    public String getPhotoType() {
        return photoType;
    }
}
