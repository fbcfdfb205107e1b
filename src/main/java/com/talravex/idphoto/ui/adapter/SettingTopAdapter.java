/*
 * Renders the header of the settings screen: the nickname and id when logged in, and a VIP card
 * whose background, caption and button text depend on VIP status. State lives in fields read from
 * LoginVipStatusManager and from the user info cached by CacheUtils. onAttachedToRecyclerView
 * loads both sources, and vipView and LoginView reload part of them and call notifyDataSetChanged
 * so the row rebinds. Binding does no lookups; it only draws the current field values.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class SettingTopAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    /**
     * Filled by getUserInfo from the cache and shown only while loginStatus is true.
     */
    String nickname;
    String userid;
    boolean vipStatus;
    /**
     * Expiry time in epoch milliseconds, shown as a local date only while vipStatus is true.
     */
    long vipExpiryTime;
    boolean loginStatus;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        ImageView backgroundImageView = holder.findView(R.id.fragment_settings_vip_background);
        TextView vipTextView = holder.findView(R.id.fragment_settings_vip_text);
        Button button = holder.findView(R.id.fragment_settings_vip_button);


        // When logged out, the id view is hidden and a fixed label replaces the cached nickname.
        if (loginStatus) {
            holder.setText(R.id.fragment_settings_nickname, nickname);
            holder.setText(R.id.fragment_settings_id, userid);
            holder.setVisible(R.id.fragment_settings_id, true);
        } else {
            holder.setText(R.id.fragment_settings_nickname, "未登录");
            holder.setVisible(R.id.fragment_settings_id, false);
        }


        if (vipStatus) {
            backgroundImageView.setImageResource(R.mipmap.ic_vip_bg);

            // java.time needs API 26. On older devices the VIP branch never sets the caption, so
            // the text view keeps whatever it showed before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Example: a vipExpiryTime of 86400000 is one day after the epoch and shows as
                // 会员到期(1970-01-02) in a UTC time zone.
                vipTextView.setText("会员到期(" +
                        Instant.ofEpochMilli(vipExpiryTime)
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) +
                        ")");
            }

            button.setText("去续购");
        } else {
            backgroundImageView.setImageResource(R.mipmap.ic_no_vip_bg);
            vipTextView.setText("VIP无限编辑下载");
            button.setText("去开通");
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_setting_top, parent);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //登录状态
        loginStatus = LoginVipStatusManager.getInstance(getContext()).GetLoginStatus();
        //vip状态
        vipStatus = LoginVipStatusManager.getInstance(getContext()).GetVipStatus();

        // Both status flags and the cached user fields are loaded here, so the bind after
        // attaching can draw them.
        getUserInfo();
    }

    /**
     * Reloads only the VIP flag; the expiry time is reloaded only through getUserInfo, so until
     * then the date comes from the last cache read.
     */
    public void vipView() {
        //vip状态
        vipStatus = LoginVipStatusManager.getInstance(getContext()).GetVipStatus();
        notifyDataSetChanged();
    }

    /**
     * 登录刷新
     */
    public void LoginView() {
        // Cached user info is reloaded before the login flag is read. getUserInfo notifies once,
        // and the final notify redraws with the new flag.
        getUserInfo();

        //登录状态
        loginStatus = LoginVipStatusManager.getInstance(getContext()).GetLoginStatus();
        notifyDataSetChanged();
    }

    public void getUserInfo() {

        CacheUtils mCacheUtils = new CacheUtils(getContext().getApplicationContext());
        UserInfoEntity mUserInfoEntity = mCacheUtils.getUserInfoFromCache();


        // The cached entity's getters are called without a null check, so the cache must return an
        // entity here.
        nickname = mUserInfoEntity.getNickname();
        userid = mUserInfoEntity.getUserid();
        vipExpiryTime = mUserInfoEntity.getVipExpiryTime();
        notifyDataSetChanged();

    }
}
