/*
 * Shows payment methods with a single-select marker: the row whose position equals
 * selectedPosition gets the selected icon, and every other row gets the ring. setSelectedPosition
 * is the only way to move the marker, and it redraws the rows only when the index changes.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.PayEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class NewPayInnerAdapter extends BaseQuickAdapter<PayEntity, QuickViewHolder> {

    /**
     * Defaults to 0, so the first row is marked before any selection is set.
     */
    private int selectedPosition = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, PayEntity payEntity) {
        quickViewHolder.setText(R.id.re_item_pay_and_discount_pay_way, payEntity.getPayWay());
        quickViewHolder.setImageResource(R.id.re_item_pay_and_discount_pay_imageview, payEntity.getPayIcon());

        if (position == selectedPosition) {
            quickViewHolder.setImageResource(R.id.re_item_pay_and_discount_select, R.mipmap.ic_selected);
        } else {
            quickViewHolder.setImageResource(R.id.re_item_pay_and_discount_select, R.drawable.ring);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // An equal index skips the redraw. For example, setting 0 on a new adapter does nothing.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged(); // 更新所有项
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_pay, viewGroup);
    }
}
