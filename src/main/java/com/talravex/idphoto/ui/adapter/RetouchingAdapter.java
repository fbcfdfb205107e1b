/*
 * Fills a RecyclerView through BaseQuickAdapter with two fixed image resources. Each row inflates
 * rv_item_retouching and shows one picture.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Arrays;

/**
 * The retoucher's contact cards, one picture a row.
 */
public class RetouchingAdapter extends BaseQuickAdapter<Integer, QuickViewHolder> {

    public RetouchingAdapter() {
        // The order of this list is the row order: the first mipmap is row 0 and the second is row
        // 1.
        super(Arrays.asList(R.mipmap.ic_background_retouching, R.mipmap.ic_background1_retouching));
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Integer imageResId) {
        // The item is a drawable resource id and is set directly on the row's image view.
        holder.setImageResource(R.id.rv_item_retouching_image, imageResId);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_retouching, parent);
    }
}
