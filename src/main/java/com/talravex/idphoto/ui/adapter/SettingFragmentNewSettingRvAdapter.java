/*
 * Wraps a vertical list of five fixed settings entries inside one outer row. Each bind rebuilds
 * the entry list and a new NewSettingAdapter, so the inner list always shows the same five items
 * in the same order. A tap looks up the entry in settingsList by position and passes it to the
 * listener set with setListener, if there is one.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SettingsEntity;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

/**
 * 设置页面设置配适器
 */
public class SettingFragmentNewSettingRvAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    private ArrayList<SettingsEntity> settingsList;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_background, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        // settingsList is replaced on each bind. The click handler reads this field when the tap
        // happens, so it always uses the list from the latest bind.
        settingsList = new ArrayList<>();
        settingsList.add(new SettingsEntity("联系客服", R.mipmap.ic_service, R.mipmap.ic_more));
        settingsList.add(new SettingsEntity("隐私条款", R.mipmap.ic_private_item, R.mipmap.ic_more));
        settingsList.add(new SettingsEntity("用户协议", R.mipmap.ic_user_item, R.mipmap.ic_more));
        settingsList.add(new SettingsEntity("常见问题", R.mipmap.ic_qestion, R.mipmap.ic_more));
        // This entry's name matches the check in NewSettingAdapter that hides the divider on its
        // row.
        settingsList.add(new SettingsEntity("关于APP", R.mipmap.ic_adout, R.mipmap.ic_more));

        RecyclerView recyclerView = holder.findView(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        NewSettingAdapter newSettingAdapter = getNewSettingAdapter();
        newSettingAdapter.setItems(settingsList);
        recyclerView.setAdapter(newSettingAdapter);
    }


    private NewSettingAdapter getNewSettingAdapter() {
        NewSettingAdapter adapter = new NewSettingAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // position maps directly into settingsList because the inner adapter holds this same
            // list. Example: position 4 yields the "关于APP" entry.
            SettingsEntity settingsEntity = settingsList.get(position);
            if (listener != null) {
                listener.onclick(settingsEntity);
            }
        });
        adapter.setItems(settingsList);
        return adapter;
    }


    public interface Listener {
        void onclick(SettingsEntity mSettingsEntity);
    }


}
