package com.talravex.idphoto.ui.Entity;

/**
 * @ClassName UserManagerEntity
 * @Description 登录和会员状态记录
 */
public class UserManagerEntity {
    private boolean isLogin;
    private boolean isVip;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }
}
