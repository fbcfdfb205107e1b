/*
 * Shows one section row with a fixed title and a vertical nested list of discount offers, loaded
 * from the server when the adapter is attached to a RecyclerView. The fetch runs through
 * ThreadUtils, whose success callback enqueues a Retrofit call. The response's offers are appended
 * to discountEntityList, and notifyDataSetChanged then rebinds the section, which builds a new
 * NewDiscountInnerAdapter from that list. Selections in the inner list arrive as a set of
 * positions and are turned into the matching DiscountEntity objects before they reach the outer
 * listener.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.response.Discount;
import com.talravex.idphoto.newnet.response.DiscountInfoResponse;
import com.talravex.idphoto.ui.Entity.DiscountEntity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewDiscountAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    /**
     * Holds the offers added by successful responses. Inner selections are read from it by
     * position, so its indices match the inner adapter's items.
     */
    ArrayList<DiscountEntity> discountEntityList = new ArrayList<>();
    private clickListener listener;

    public void setOnClickListener(NewDiscountAdapter.clickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, Object o) {
        quickViewHolder.setText(R.id.title, "限时优惠加购");

        RecyclerView recyclerView = quickViewHolder.findView(R.id.recyclerView);
        // A new inner adapter is made on each bind and starts with no selection, so the rebind
        // after the data arrives clears any earlier picks.
        NewDiscountInnerAdapter newDiscountInnerAdapter = new NewDiscountInnerAdapter();
        // Items are set only once offers have loaded; before that the inner list is empty.
        if (!discountEntityList.isEmpty()) {
            newDiscountInnerAdapter.setItems(discountEntityList);
        }
        newDiscountInnerAdapter.setOnClickListener(new NewDiscountInnerAdapter.clickListener() {
            @Override
            public void onItemClick(Set<Integer> positions) {
                if (listener != null) {
                    // An empty set still notifies the listener, with an empty list, so deselecting
                    // the last offer is reported.
                    if (positions.isEmpty()) {
                        listener.onItemClick(new ArrayList<>());
                    } else {
                        ArrayList<DiscountEntity> discountEntities = new ArrayList<>();
                        // Positions index discountEntityList directly; the resulting list follows
                        // the HashSet's iteration order, not the order of the taps.
                        for (Integer position : positions) {
                            discountEntities.add(discountEntityList.get(position));
                        }
                        listener.onItemClick(discountEntities);
                    }
                }
            }
        });
        recyclerView.setAdapter(newDiscountInnerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.save_photo_rv, viewGroup);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // doInBackground does nothing; onSuccess then starts the request, and enqueue runs it
        // asynchronously, with Retrofit delivering the callback on the Android main thread.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                ServerApi serverApi = ServerClient.getClient().create(ServerApi.class);
                Call<DiscountInfoResponse> discountInfo = serverApi.getDiscountInfo();
                discountInfo.enqueue(new Callback<DiscountInfoResponse>() {
                    @Override
                    public void onResponse(Call<DiscountInfoResponse> call, Response<DiscountInfoResponse> response) {
                        DiscountInfoResponse discountInfoResponse = response.body();
                        // A null body leaves the list unchanged, and nothing is redrawn.
                        if (discountInfoResponse != null) {
                            Discount data = discountInfoResponse.getData();
                            ArrayList<DiscountEntity> discountInfoArrayList = data.getDiscountInfoArrayList();
                            // Appends to the existing list rather than replacing it.
                            discountEntityList.addAll(discountInfoArrayList);
                            LogUtils.d("discountEntityList", discountEntityList.toString());
                            // Rebinds the single section, which rebuilds the inner adapter from
                            // the now-filled list.
                            notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(Call<DiscountInfoResponse> call, Throwable throwable) {
                    }
                });
            }
        });
    }

    /**
     * Receives the selected offers themselves; an empty list means nothing is selected.
     */
    public interface clickListener {
        void onItemClick(ArrayList<DiscountEntity> positions);
    }
}
