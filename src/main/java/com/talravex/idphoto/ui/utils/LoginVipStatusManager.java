/*
 * Reads and writes login and VIP flags for a single user record, id 1, through a process-wide
 * DataBaseHelper. Each getter queries the record again, so no flag is cached here.
 */
package com.talravex.idphoto.ui.utils;

import android.content.Context;

import com.talravex.idphoto.ui.Entity.UserManagerEntity;
import com.talravex.idphoto.ui.db.DataBaseHelper;

public class LoginVipStatusManager {
    /**
     * volatile makes the fully built instance visible to threads that skip the synchronized block
     * in the double-checked getInstance.
     */
    private static volatile LoginVipStatusManager INSTANCE;
    DataBaseHelper dataBaseHelper;
    private Context context;

    private LoginVipStatusManager(Context context) {
        this.dataBaseHelper = DataBaseHelper.getInstance(context);
        this.context = context;
    }

    public static LoginVipStatusManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LoginVipStatusManager.class) {
                if (INSTANCE == null) {
                    // Only the first caller's context is kept; later calls return this instance
                    // and ignore their argument.
                    INSTANCE = new LoginVipStatusManager(context);
                }
            }
        }
        return INSTANCE;
    }

    private UserManagerEntity getUserManagerEntity() {
        return dataBaseHelper.selectUserManagerRecordById(1);
    }

    public Boolean GetLoginStatus() {
        return getUserManagerEntity().isLogin();
    }

    public Boolean GetVipStatus() {
        return getUserManagerEntity().isVip();
    }

    public void SetLoginStatus(Boolean status) {
        dataBaseHelper.updateIsLoginById(1, status);
    }

    public void SetVipStatus(Boolean status) {
        dataBaseHelper.updateIsVipById(1, status);
    }
}
