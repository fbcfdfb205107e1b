package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName IDPhotoFun
 * @Description 首页底色用途
 */
public class IDPhotoFun {
    private int imageId;
    private String title;
    private String content;

    public IDPhotoFun(int imageId, String title, String content) {
        this.imageId = imageId;
        this.title = title;
        this.content = content;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
