/*
 * Represents one selectable item in a photo editing list, identified by an int imgId and a name,
 * with optional makeup, color and clothes data filled by whichever of the five constructors is
 * used. The makeup constructor is the only one that sets clickCount explicitly, and
 * incrementClickCount raises it by one per call. Equality and hashing use only imgId and name, so
 * entries that differ in color, clothes or selection still count as equal in sets and maps.
 */
package com.talravex.idphoto.ui.Entity;

import java.util.Objects;

public class EditPhotoEntity {
    private int imgId;
    private String name;
    private int selectMakeUp;  // 是否选中

    private String makeUpName;  // 妆容名称

    private int clickCount;  // 用于记录执行的次数
    /**
     * Null unless one of the color constructors or setColor stores a value.
     */
    private String color;

    private String clothes;
    public int getSelectMakeUp() {
        return selectMakeUp;
    }

    public void setSelectMakeUp(int selectMakeUp) {
        this.selectMakeUp = selectMakeUp;
    }

    public String getMakeUpName() {
        return makeUpName;
    }

    public void setMakeUpName(String makeUpName) {
        this.makeUpName = makeUpName;
    }

    /**
     * The only constructor that sets the makeup fields; color and clothes stay null.
     */
    public EditPhotoEntity(int imgId, String name, int selectMakeUp, String makeUpName){
        this.imgId = imgId;
        this.name = name;
        this.selectMakeUp = selectMakeUp;
        this.makeUpName = makeUpName;

        this.clickCount = 0;  // 初始化计数器
    }

    public int getClickCount() {
        return clickCount;
    }

    /**
     * Each call adds one, for example three calls after construction give getClickCount() 3;
     * nothing resets it.
     */
    public void incrementClickCount() {
        this.clickCount += 1;
    }

    public String getClothes() {
        return clothes;
    }

    public void setClothes(String clothes) {
        this.clothes = clothes;
    }

    /**
     * The argument order differs from the other constructors, with clothes first and imgId last;
     * the makeup fields stay unset.
     */
    public EditPhotoEntity(String clothes, String name, int imgId) {
        this.clothes = clothes;
        this.name = name;
        this.imgId = imgId;
    }

    public EditPhotoEntity(int imgId, String name, String color, String clothes){
        this.imgId = imgId;
        this.name = name;
        this.color = color;
        this.clothes = clothes;
    }
    /**
     * Leaves clothes and the makeup fields unset.
     */
    public EditPhotoEntity(int imgId, String name, String color) {
        this.imgId = imgId;
        this.name = name;
        this.color = color;
    }



    public EditPhotoEntity(int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares only imgId and name; selectMakeUp, clickCount, color and clothes are ignored, so
     * changing them does not affect equality or the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EditPhotoEntity that = (EditPhotoEntity) o;
        return imgId == that.imgId && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imgId, name);
    }

    /**
     * Prints only imgId and name, under the label ManClothesEntity.
     */
    @Override
    public String toString() {
        return "ManClothesEntity{" +
                "imgId=" + imgId +
                ", name='" + name + '\'' +
                '}';
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
