/*
 * Shows a single payment section: a fixed title and a vertical inner list of PayEntity options
 * taken from the constructor list. A tap on an option reports that entity to the registered
 * BuyVipPayListener and marks the tapped row selected in the inner adapter. With no listener
 * registered, taps change nothing.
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

public class BuyVipPayAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {
    /**
     * Shared with the inner adapter, so inner positions index straight into this list; both views
     * of the data must stay the same length.
     */
    private ArrayList<PayEntity> payEntityList;
    public BuyVipPayAdapter(ArrayList<PayEntity> payEntityList){
        this.payEntityList= payEntityList;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.title_rv,parent);
    }
    private BuyVipPayListener listener;
    public void setOnClickListener(BuyVipPayListener buyVipPayListener){
        listener = buyVipPayListener;
    }
    public interface BuyVipPayListener{
        void onItemClick(PayEntity entity);
    }
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        holder.setText(R.id.title,"支付方式");
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // A new inner adapter on each bind, so any selection shown resets whenever this row is
        // rebound.
        NewPayInnerAdapter newPayInnerAdapter = new NewPayInnerAdapter();
        if (payEntityList!=null){
            newPayInnerAdapter.setItems(payEntityList);
        }
        newPayInnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PayEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PayEntity, ?> adapter, @NonNull View view, int position) {
                if (listener!=null){
                    // The position comes from the inner adapter and is valid here because setItems
                    // received this same list.
                    listener.onItemClick(payEntityList.get(position));
                    newPayInnerAdapter.setSelectedPosition(position);
                }

            }
        });
        recyclerView.setAdapter(newPayInnerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
    }
}
