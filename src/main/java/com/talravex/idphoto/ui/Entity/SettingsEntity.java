/*
 * Models one row of a settings list: a name, an int image id and an int settingMore value, all set
 * by the single constructor and changeable through setters. equals and hashCode cover all three
 * fields, so two rows match only when the name, image id and settingMore all agree.
 */
package com.talravex.idphoto.ui.Entity;

import java.util.Objects;

/**
 * @ClassName SettingsEntity
 * @Description 设置实体类
 */
public class SettingsEntity {
    private String settingName;
    private int settingImageId;
    private int settingMore;
    /**
     * The fields are mutable and feed hashCode, so changing one while the entity sits in a HashSet
     * or serves as a HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingsEntity that = (SettingsEntity) o;
        return settingImageId == that.settingImageId && settingMore == that.settingMore && Objects.equals(settingName, that.settingName);
    }

    /**
     * Uses the same three fields as equals, so equal rows always produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(settingName, settingImageId, settingMore);
    }

    @Override
    public String toString() {
        return "SettingsEntity{" +
                "settingName='" + settingName + '\'' +
                ", settingImageId=" + settingImageId +
                ", settingMore=" + settingMore +
                '}';
    }

    /**
     * The only constructor, so every instance starts with all three values supplied.
     */
    public SettingsEntity(String settingName, int settingImageId, int settingMore) {
        this.settingName = settingName;
        this.settingImageId = settingImageId;
        this.settingMore = settingMore;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public int getSettingImageId() {
        return settingImageId;
    }

    public void setSettingImageId(int settingImageId) {
        this.settingImageId = settingImageId;
    }

    public int getSettingMore() {
        return settingMore;
    }

    public void setSettingMore(int settingMore) {
        this.settingMore = settingMore;
    }
}
