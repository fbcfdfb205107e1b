/*
 * Single-item adapter that draws its String item, unchanged, into the one TextView of its layout
 * on each bind.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class TipsAdapter extends BaseSingleItemAdapter<String, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.tv, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
