/*
 * Single-row adapter that inflates a title layout and always sets the fixed heading for member
 * payment benefits. The item passed to onBindViewHolder is never read.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 支付会员权益说明标题Adapter
 */
public class PayLegalRightAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        holder.setText(R.id.title,"支付会员权益说明");
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.title_imageview_buy_vip,parent);
    }
}
