/*
 * Lists discount offers as multi-select rows showing the project, its detail, a struck-through
 * original price and the discount price. Tapping a row toggles its position in selectedPositions,
 * redraws that row and hands the whole set to the listener. The set is the only selection state,
 * and positions, not items, identify the choices.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.DiscountEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.HashSet;
import java.util.Set;

public class NewDiscountInnerAdapter extends BaseQuickAdapter<DiscountEntity, QuickViewHolder> {

    private clickListener listener;

    /**
     * Adapter positions currently chosen. It starts empty and gains or loses one position per tap.
     */
    private Set<Integer> selectedPositions = new HashSet<>(); // 存储选中的位置

    public void setOnClickListener(NewDiscountInnerAdapter.clickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, DiscountEntity discountEntity) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("¥" + discountEntity.getOriginalPrice());
        StrikethroughSpan crossoutSpan = new StrikethroughSpan();
        // The strikethrough covers the whole text, currency sign included. For example, a price of
        // 30 gives "¥30", struck from index 0 to 3.
        spannableStringBuilder.setSpan(crossoutSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        quickViewHolder.setText(R.id.re_item_discount_project, discountEntity.getProject());
        quickViewHolder.setText(R.id.re_item_discount_project_detail, discountEntity.getProjectDetail());
        quickViewHolder.setText(R.id.re_item_discount_original_price, spannableStringBuilder);
        quickViewHolder.setText(R.id.re_item_discount_discount_price, "¥" + discountEntity.getDiscountPrice());
        quickViewHolder.setImageResource(R.id.re_item_discount_select, R.drawable.ring);

        // The marker is set again on every bind, so a reused holder always shows this position's
        // state.
        if (selectedPositions.contains(position)) {
            quickViewHolder.setImageResource(R.id.re_item_discount_select, R.mipmap.ic_selected);
        } else {
            quickViewHolder.setImageResource(R.id.re_item_discount_select, R.drawable.ring);
        }

        // The lambda captures the bind-time position, so the toggle uses the index this row had
        // when it was bound.
        quickViewHolder.itemView.setOnClickListener(view -> {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            // Only the tapped row is redrawn, since no other row's marker depends on this change.
            notifyItemChanged(position);
            if (listener != null) {
                // The live set object is passed, so the listener holds the same set that later
                // taps change.
                listener.onItemClick(selectedPositions);
            }
        });
    }


    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_discount, viewGroup);
    }

    public interface clickListener {
        void onItemClick(Set<Integer> positions);
    }
}
