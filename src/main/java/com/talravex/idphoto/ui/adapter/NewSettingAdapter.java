/*
 * Binds each settings row by copying the entity's icon, label and trailing image into one row
 * layout. The divider is hidden only for the row named "关于APP", so no line is drawn under that
 * entry. Click handling comes from whoever creates the adapter.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SettingsEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Objects;

public class NewSettingAdapter extends BaseQuickAdapter<SettingsEntity, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SettingsEntity item) {
        holder.setImageResource(R.id.rv_item_fragment_settings_img, item.getSettingImageId());
        holder.setText(R.id.rv_item_fragment_settings_text, item.getSettingName());
        holder.setImageResource(R.id.rv_item_fragment_settings_img_more, item.getSettingMore());
        // Objects.equals means a null name does not throw; such a row just shows its divider. Both
        // branches set visibility because a recycled holder keeps the state of the row it last
        // showed.
        if (Objects.equals(item.getSettingName(), "关于APP")) {
            holder.setVisible(R.id.rv_item_fragment_settings_divider, false);
        } else {
            holder.setVisible(R.id.rv_item_fragment_settings_divider, true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.recycler_item_fragment_settings, parent);
    }
}
