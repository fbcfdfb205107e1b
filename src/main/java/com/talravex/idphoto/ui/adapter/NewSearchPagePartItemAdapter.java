/*
 * Lists specifications with their name, pixel size and physical size. It passes
 * SpecificationDiffCallBack to BaseDifferAdapter, so new lists are diffed against the old one and
 * only the changed rows are rebound.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationDiffCallBack;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.chad.library.adapter4.BaseDifferAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class NewSearchPagePartItemAdapter extends BaseDifferAdapter<SpecificationEntity, QuickViewHolder> {

    public NewSearchPagePartItemAdapter() {
        super(new SpecificationDiffCallBack());
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, @Nullable SpecificationEntity specificationEntity) {
        // A null item skips binding, leaving whatever the view already shows.
        if (specificationEntity != null) {
            quickViewHolder.setText(R.id.title, specificationEntity.getSpecificationName());
            // The pixel and size values are shown as provided, with no unit text added.
            quickViewHolder.setText(R.id.px, specificationEntity.getSpecificationPx());
            quickViewHolder.setText(R.id.size, specificationEntity.getSpecificationSize());
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_click_to_take_picture, viewGroup);
    }


}
