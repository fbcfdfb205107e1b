/*
 * Renders a single row holding a horizontal list of six fixed photo-category labels, and keeps
 * that list's scroll spot across rebinds. Each bind reuses one inner NewPhotoTypeAdapter: it
 * refills the items, reattaches the adapter and a scroll listener, then restores the saved spot.
 * The listener records the first visible position and its left edge whenever scrolling stops.
 * Tapping a label sends its text to the registered NewPhotoTypeClickListener and marks that label
 * through updateUi.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

public class ConcatPhotoTypeAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {
    /**
     * Created on the first bind and kept, so any state it holds outlives a rebind.
     */
    private  NewPhotoTypeAdapter newPhotoTypeAdapter;

    private ArrayList<String> newPhotoTypeAdapterDataLists;

    private NewPhotoTypeClickListener photoTypeClickListener;
    public void setPhotoTypeClickListener(NewPhotoTypeClickListener photoTypeClickListener){
        this.photoTypeClickListener = photoTypeClickListener;
    }
    public interface NewPhotoTypeClickListener{
        void onPhotoTypeClick(String photoType);
    }
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv,parent);
    }
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        if (newPhotoTypeAdapter==null){
            newPhotoTypeAdapter = new NewPhotoTypeAdapter();
        }
        // Rebuilt on every bind; the six labels, in this order, become positions 0 to 5.
        newPhotoTypeAdapterDataLists = new ArrayList<>();
        newPhotoTypeAdapterDataLists.add("常规尺寸");
        newPhotoTypeAdapterDataLists.add("政府证件类");
        newPhotoTypeAdapterDataLists.add("学生证类");
        newPhotoTypeAdapterDataLists.add("考试证类");
        newPhotoTypeAdapterDataLists.add("签证照类");
        newPhotoTypeAdapterDataLists.add("资质照类");
        //给里面的适配器设置点击事件
        newPhotoTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                if (photoTypeClickListener !=null){
                    // The label text at the tapped position, passed as-is to the listener.
                    String photoType =adapter.getItem(position);
                    //mode:0不选中，1选中
                    photoTypeClickListener.onPhotoTypeClick(photoType);
                    // 刷新UI
                    newPhotoTypeAdapter.updateUi(1,position);
                    // Redraws all labels after updateUi changes which one is marked.
                    newPhotoTypeAdapter.notifyDataSetChanged();

                }
            }

        });
        newPhotoTypeAdapter.setItems(newPhotoTypeAdapterDataLists);
        // Assigned before the scroll helpers run, because both read this field.
        recyclerView = holder.findView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(newPhotoTypeAdapter);
        //添加监听器，获取滑动意图和偏移量; 先移除上次绑定加的监听器
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saving only when idle records where scrolling settled, not every intermediate
                // frame.
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    getPositionAndOffset();
                }
            }
        });
        scrollToPosition();

    }
    //记录上一个
    int lastPosition = 0, lastOffset = 0;
    RecyclerView recyclerView;

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取可视范围第一个item的view
        View firstItem = layoutManager.getChildAt(0);
        if (firstItem != null) {
            //获取该item的偏移量
            lastOffset = firstItem.getLeft();
            //获取该view的position
            lastPosition = layoutManager.findFirstVisibleItemPosition();
        }
    }

    private void scrollToPosition() {
        // For the example above, scrollToPositionWithOffset(2, -40) puts item 2 40 px before the
        // start edge, which restores the view from before the rebind.
        if (recyclerView.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }
}
