/*
 * Keeps a login token and a launch token in a private preferences file named TokenManager, through
 * one shared instance.
 */
package com.talravex.idphoto.ui.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class TokenManager {

    private static final TokenManager instance = new TokenManager();
    private SharedPreferences sp;
    private static Application application;

    /**
     * Each call replaces the stored Application, and a getter or setter used before any call here
     * fails with a NullPointerException on the null application.
     */
    public static TokenManager getInstance(Application context){
        application = context;
        return instance;
    }

    public String getLoginToken() {
        sp = application.getSharedPreferences("TokenManager", Context.MODE_PRIVATE);
        // An unset token reads back as an empty string.
        return sp.getString("LoginToken", "");
    }

    public void setLoginToken(String loginToken) {
        sp = application.getSharedPreferences("TokenManager", Context.MODE_PRIVATE);
        sp.edit().putString("LoginToken", loginToken).apply();
    }

    public void setLaunchToken(String token){
        sp = application.getSharedPreferences("TokenManager", Context.MODE_PRIVATE);
        sp.edit().putString("LaunchToken", token).apply();
    }

    public String getLaunchToken(){
        sp = application.getSharedPreferences("TokenManager", Context.MODE_PRIVATE);
        return sp.getString("LaunchToken", "");
    }

}
