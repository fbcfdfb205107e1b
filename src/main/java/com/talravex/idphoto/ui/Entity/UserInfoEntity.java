package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName UserInfoEntity
 * @Description 本地用户信息实体类
 */
public class UserInfoEntity {
    private String columnId;
    private String uid;
    private String nickname;
    private String phoneNumber;
    private boolean isVip;
    private long vipExpiryTime;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The server's user id is stored as uid, so this shows the same value.
     */
    public String getUserid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public long getVipExpiryTime() {
        return vipExpiryTime;
    }

    public void setVipExpiryTime(long vipExpiryTime) {
        this.vipExpiryTime = vipExpiryTime;
    }

    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "columnId=" + columnId +
                ", uid=" + uid +
                ", nickname=" + nickname +
                ", phoneNumber=" + phoneNumber +
                ", isVip=" + isVip +
                ", vipExpiryTime=" + vipExpiryTime +
                '}';
    }
}
