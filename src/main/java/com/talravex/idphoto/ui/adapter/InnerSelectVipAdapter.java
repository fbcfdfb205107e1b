/*
 * Lists VIP plans with a name, a styled per-day price and a total price, and marks one plan as
 * selected by its background image. selectedPosition starts at 0, so the first plan is marked
 * before any change. setSelectedPosition moves the mark and rebinds only the old and new rows, and
 * onBindViewHolder chooses the selected or unselected image by comparing each position with it.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.VipEntity;
import com.talravex.idphoto.ui.view.BorderRoundImageView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class InnerSelectVipAdapter extends BaseQuickAdapter<VipEntity, QuickViewHolder> {
    private int selectedPosition = 0;
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VipEntity data) {

        TextView vipName = holder.findView(R.id.rv_item_vip_select_name);
        TextView vipUnitPrice = holder.findView(R.id.rv_item_vip_select_unit_price);
        TextView vipPrice = holder.findView(R.id.rv_item_vip_select_price);

        vipName.setText(data.getVipName());

        // Builds "¥<unit>/天" and styles three ranges: the currency sign grey at 12dp, the number
        // black, bold and 24dp, and the suffix grey at 12dp. For a unit of "0.5" the text has
        // length 6, with the sign at [0,1), the number at [1,4) and the suffix at [4,6).
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append("¥");
        priceBuilder.append(data.getVipUnitPrice());
        priceBuilder.append("/天");

        priceBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new AbsoluteSizeSpan(12,true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 1, data.getVipUnitPrice().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new AbsoluteSizeSpan(24,true), 1, data.getVipUnitPrice().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new StyleSpan(Typeface.BOLD), 1, data.getVipUnitPrice().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), data.getVipUnitPrice().length()+1, priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new AbsoluteSizeSpan(12,true), data.getVipUnitPrice().length()+1, priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        vipUnitPrice.setText(priceBuilder);
        // The total price gets the currency suffix with no styling.
        vipPrice.setText(data.getVipPrice()+"元");

        BorderRoundImageView cardView = holder.findView(R.id.rv_item_vip_select_image);
        cardView.setBorderRadius(0);
        // Both branches set an image because holders are reused, and a row last bound as selected
        // would otherwise keep the selected image.
        if (position == selectedPosition) {
            holder.setImageResource(R.id.rv_item_vip_select_image , R.mipmap.ic_vip_selected);
        } else {
            holder.setImageResource(R.id.rv_item_vip_select_image , R.mipmap.ic_vip_no_selected);
        }

    }

    public void setSelectedPosition(int currentPosition) {
        // Passing the current index does nothing, which avoids rebinding for no change.
        if (currentPosition != selectedPosition) {
            int oldPosition = selectedPosition;
            selectedPosition = currentPosition;
            // The NO_POSITION check skips refreshing an old row when none was selected.
            if (oldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(selectedPosition);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_vip_select, viewGroup);
    }
}
