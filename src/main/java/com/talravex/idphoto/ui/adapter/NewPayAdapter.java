/*
 * Shows one payment-method section with a fixed title, a hidden header image and a vertical nested
 * list of two fixed methods. Each bind rebuilds the method list and a NewPayInnerAdapter. The
 * outer selectedPosition carries the choice across rebinds. A tap notifies the listener with the
 * chosen PayEntity, then updates both the inner marker and that field.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.PayEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

public class NewPayAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    private ArrayList<PayEntity> payEntityList;
    private clickListener listener;
    // The chosen row, kept across binds so a rebuilt inner adapter marks it again.
    private int selectedPosition = 0;

    public void setOnClickListener(NewPayAdapter.clickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, Object o) {
        quickViewHolder.setText(R.id.title, "支付方式");
        quickViewHolder.setVisible(R.id.imageview, false);

        RecyclerView recyclerView = quickViewHolder.findView(R.id.recyclerView);
        NewPayInnerAdapter newPayInnerAdapter = new NewPayInnerAdapter();

        // Rebuilt on each bind, so positions 0 and 1 always map to the two methods added here; the
        // ring drawable is each entity's unselected marker.
        payEntityList = new ArrayList<>();
        payEntityList.add(new PayEntity("微信", R.mipmap.ic_wx, R.drawable.ring));
        payEntityList.add(new PayEntity("支付宝", R.mipmap.ic_zfb, R.drawable.ring));
        newPayInnerAdapter.setItems(payEntityList);
        // Restores the earlier choice. The default of 0 marks the first method before any tap.
        newPayInnerAdapter.setSelectedPosition(selectedPosition);
        newPayInnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PayEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PayEntity, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The selection only moves when a listener is set; without one, taps change
                // nothing.
                if (listener != null) {
                    // The position indexes payEntityList, which matches the inner adapter's items
                    // because both come from the same list.
                    listener.onItemClick(payEntityList.get(position));
                    newPayInnerAdapter.setSelectedPosition(position);
                    selectedPosition = position;
                }
            }
        });

        recyclerView.setAdapter(newPayInnerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.save_photo_rv, viewGroup);
    }


    public interface clickListener {
        void onItemClick(PayEntity payEntity);
    }
}
