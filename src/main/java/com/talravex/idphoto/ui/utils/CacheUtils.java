/*
 * Stores and reads user profile data, a login expiry and three named base64 strings in the app's
 * default SharedPreferences. Each writer batches its puts in an Editor and commits with apply, so
 * readers of the same file see the new values at once while the disk write runs in the background.
 * Three methods write the six profile keys, and only the two-argument putUserInfoToCache also
 * records the login expiry that isLoginExpired checks. Reads fall back to fixed defaults when a
 * key was never written.
 */
package com.talravex.idphoto.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talravex.idphoto.ui.Entity.UserInfoEntity;

public class CacheUtils {

    /**
     * Every instance opens the same default preferences file, so separate CacheUtils objects see
     * each other's writes.
     */
    private SharedPreferences sharedPreferences;

    public CacheUtils(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putBase64ToCache(String name, String base64) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, base64);
        editor.apply();
    }

    public String getBase64FromCache(String name) {
        // Only these three keys can be read back; any other name returns an empty string, even if
        // putBase64ToCache stored it.
        if (name.equals("resultBase64")) {
            return sharedPreferences.getString("resultBase64", "");
        } else if (name.equals("layoutBase64")) {
            return sharedPreferences.getString("layoutBase64", "");
        } else if (name.equals("decodeResultBase64")) {
            return sharedPreferences.getString("decodeResultBase64", "");
        } else {
            return "";
        }
    }

    /**
     * Writes the same six keys as the one-argument overload and updateUserInfo, and
     * loginExpiryTime as the value that isLoginExpired reads.
     */
    public void putUserInfoToCache(UserInfoEntity obj, Long loginExpiryTime) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", obj.getUid());
        editor.putString("nickname", obj.getNickname());
        editor.putString("phoneNumber", obj.getPhoneNumber());
        editor.putBoolean("isVip", obj.isVip());
        editor.putString("columnId", obj.getColumnId());
        editor.putLong("vipExpiryTime", obj.getVipExpiryTime());
        // putLong takes a primitive long, so a null loginExpiryTime throws a NullPointerException
        // here and nothing is applied.
        editor.putLong("loginExpiryTime", loginExpiryTime);
        editor.apply();
    }

    /**
     * Rewrites the profile keys but leaves loginExpiryTime as it was, so an existing login keeps
     * its expiry.
     */
    public void updateUserInfo(UserInfoEntity obj) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", obj.getUid());
        editor.putString("nickname", obj.getNickname());
        editor.putString("phoneNumber", obj.getPhoneNumber());
        editor.putBoolean("isVip", obj.isVip());
        editor.putString("columnId", obj.getColumnId());
        editor.putLong("vipExpiryTime", obj.getVipExpiryTime());
        editor.apply();
    }

    public void putUserInfoToCache(UserInfoEntity obj){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", obj.getUid());
        editor.putString("nickname", obj.getNickname());
        editor.putString("phoneNumber", obj.getPhoneNumber());
        editor.putBoolean("isVip", obj.isVip());
        editor.putString("columnId", obj.getColumnId());
        editor.putLong("vipExpiryTime", obj.getVipExpiryTime());
        editor.apply();
    }

    public boolean isLoginExpired() {
        long loginExpiryTime = sharedPreferences.getLong("loginExpiryTime", 0);
        // A missing key reads as 0 and counts as expired; otherwise, with a stored expiry of 1000,
        // a clock reading of 1001 returns true and a reading of 1000 returns false.
        if (loginExpiryTime == 0) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        return currentTime > loginExpiryTime;
    }

    public boolean isVipExpired() {
        long vipExpiryTime = sharedPreferences.getLong("vipExpiryTime", 0);
        if (vipExpiryTime == 0) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        return currentTime > vipExpiryTime;
    }

    public UserInfoEntity getUserInfoFromCache() {

        // Absent string keys come back as "-1", an absent isVip as false and an absent
        // vipExpiryTime as 0, so an empty cache still yields a non-null entity.
        String uid = sharedPreferences.getString("uid", "-1");
        String nickname = sharedPreferences.getString("nickname", "-1");
        String phoneNumber = sharedPreferences.getString("phoneNumber", "-1");
        boolean isVip = sharedPreferences.getBoolean("isVip", false);
        String columnId = sharedPreferences.getString("columnId", "-1");
        long vipExpiryTime = sharedPreferences.getLong("vipExpiryTime", 0);

        UserInfoEntity entity = new UserInfoEntity();
        entity.setUid(uid);
        entity.setNickname(nickname);
        entity.setPhoneNumber(phoneNumber);
        entity.setVip(isVip);
        entity.setColumnId(columnId);
        entity.setVipExpiryTime(vipExpiryTime);

        return entity;
    }

    public void updateNickNameToCache(String nicknameInput) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nickname", nicknameInput);
        editor.apply();
    }

    public void clearUserInfoCache() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear removes every key in the default preferences, including the base64 entries and
        // loginExpiryTime, not just the profile fields.
        editor.clear();
        editor.apply();
    }
}
