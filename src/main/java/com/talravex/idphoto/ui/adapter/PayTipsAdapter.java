/*
 * Shows one fixed purchase-notice block in a title-plus-content layout. Both the title and the
 * long terms paragraph are hard-coded in onBindViewHolder. The item argument is never read, so
 * every bind draws the same text.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 支付须知Adapter
 * */
public class PayTipsAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        holder.setText(R.id.title,"购买须知");
        holder.setText(R.id.content,"购卡服务的具体内容由示例应用提供，请您在购卡前仔细阅读《购卡服务协议》。卡内余额仅限用于电子版证件照订单的保存。用户一旦购卡成功，上亏将不提供任何退改、修正服务，除非产品本身无法使用，用户不得想示例应用要求退还购卡金额。");

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.title_content_all_texview,parent);
    }
}
