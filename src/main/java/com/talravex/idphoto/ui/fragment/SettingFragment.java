/*
 * Builds the settings screen: a header adapter with login and VIP controls placed before a list of
 * setting rows, plus a logout control. onViewCreated runs initView, initRV and initClick in that
 * order, because the adapters need the views and the listeners need the adapters. onResume reads
 * the login and VIP flags from LoginVipStatusManager and refreshes the header, so the header
 * catches up after the user returns from the login or purchase screens. Logging out clears both
 * flags and the cached user info, then starts MainActivity.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SettingsEntity;
import com.talravex.idphoto.ui.activity.AboutAppActivity;
import com.talravex.idphoto.ui.activity.BuyVipActivity;
import com.talravex.idphoto.ui.activity.FAQActivity;
import com.talravex.idphoto.ui.activity.LoginActivity;
import com.talravex.idphoto.ui.activity.MainActivity;
import com.talravex.idphoto.ui.activity.MyInfoDetailActivity;
import com.talravex.idphoto.ui.activity.WebViewActivity;
import com.talravex.idphoto.ui.adapter.SettingFragmentNewSettingRvAdapter;
import com.talravex.idphoto.ui.adapter.SettingTopAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.talravex.idphoto.ui.dialog.ServiceDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;

public class SettingFragment extends BaseFragment {
    private RecyclerView recyclerView;
    SettingFragmentNewSettingRvAdapter adapter;
    SettingTopAdapter topAdapter;
    private View logout;
    /**
     * Copied from LoginVipStatusManager in onResume; the header buttons branch on it, so it
     * reflects the state at the last resume.
     */
    boolean loginStatus;
    boolean vipStatus;

    public void initView(View view) {
        recyclerView = view.findViewById(R.id.fragment_settings_rv);
        logout = view.findViewById(R.id.fragment_include_log_out);
    }

    public void initRV() {
        adapter = new SettingFragmentNewSettingRvAdapter();
        topAdapter = new SettingTopAdapter();
        // The helper places topAdapter before the settings adapter, so the header row sits at the
        // top; the RecyclerView takes the helper's combined adapter.
        QuickAdapterHelper build = new QuickAdapterHelper.Builder(adapter).build();
        build.addBeforeAdapter(topAdapter);
        recyclerView.setAdapter(build.getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    public void initClick() {
        // Rows are dispatched by their displayed name. The two agreements open bundled HTML files
        // from the app assets in the web view, and any name not matched here opens the about
        // screen.
        adapter.setListener((SettingsEntity entity) -> {
            String settingName = entity.getSettingName();
            switch (settingName) {
                case "用户协议":
                    WebViewActivity.startToWeb("file:///android_asset/用户协议.html", "用户协议", getActivity());
                    break;
                case "隐私条款":
                    WebViewActivity.startToWeb("file:///android_asset/隐私协议.html", "隐私政策", getActivity());
                    break;
                case "联系客服":

                    // The dialog is shown on the activity's fragment manager, not on this
                    // fragment's child manager.
                    new ServiceDialog().show(requireActivity().getSupportFragmentManager(), "serviceDialog");

                    break;
                case "常见问题":
                    Intent faqIntent = new Intent(getActivity(), FAQActivity.class);
                    startActivity(faqIntent);
                    break;
                default:
                    Intent aboutIntent = new Intent(getActivity(), AboutAppActivity.class);
                    startActivity(aboutIntent);
                    break;

            }
        });
        topAdapter.addOnItemChildClickListener(R.id.fragment_settings_vip_button, new BaseQuickAdapter.OnItemChildClickListener<Object>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Object, ?> adapter, @NonNull View view, int position) {
                // A logged-in user goes to the VIP purchase screen; otherwise the login screen
                // opens instead.
                if (loginStatus) {
                    Intent intent = new Intent(getActivity(), BuyVipActivity.class);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(requireActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        topAdapter.addOnItemChildClickListener(R.id.user_info, new BaseQuickAdapter.OnItemChildClickListener<Object>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Object, ?> adapter, @NonNull View view, int position) {
                //跳转详细信息
                if (loginStatus) {
                    Intent intent = new Intent(requireActivity(), MyInfoDetailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(requireActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });




        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags and the cached user info are reset before updateUI, so the header is
                // redrawn as logged out; the loginStatus field itself is refreshed only at the
                // next onResume.
                LoginVipStatusManager.getInstance(getContext()).SetLoginStatus(false);
                LoginVipStatusManager.getInstance(getContext()).SetVipStatus(false);
                CacheUtils cacheUtils = new CacheUtils(requireContext().getApplicationContext());
                cacheUtils.clearUserInfoCache();
                updateUI();
                Intent intent = new Intent(getActivity(), MainActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initRV();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, which always comes after onViewCreated, so topAdapter already
        // exists when updateUI runs here.
        loginStatus = LoginVipStatusManager.getInstance(getContext()).GetLoginStatus();
        vipStatus = LoginVipStatusManager.getInstance(getContext()).GetVipStatus();
        updateUI();
    }

    /**
     * Calls topAdapter's login and VIP view methods without arguments; it runs both on resume and
     * right after logout.
     */
    public void updateUI() {

        topAdapter.LoginView();
        topAdapter.vipView();
    }
}
