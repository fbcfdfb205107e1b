/*
 * Hosts a three-column grid of VIP plans inside a single outer row. On attach it runs a trivial
 * background task whose success callback starts an asynchronous Retrofit request. The response
 * fills vipEntityArrayList and calls notifyDataSetChanged, which rebinds the row with a fresh
 * inner adapter built from that list. A tap in the grid moves the inner selection and passes the
 * chosen plan to the registered callback. Until the response arrives, the grid is bound with no
 * items set.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.response.VipData;
import com.talravex.idphoto.newnet.response.VipInfoResponse;
import com.talravex.idphoto.ui.Entity.VipEntity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectVipAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    public SelectedVipCallBack selectedVipCallBack;

    public void setSelectedVipCallBack(SelectedVipCallBack selectedVipCallBack) {
        this.selectedVipCallBack = selectedVipCallBack;
    }

    public interface SelectedVipCallBack {
        void onSelectedVip(VipEntity vip);
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        RecyclerView recyclerView = holder.findView(R.id.rv);
        // A new inner adapter and layout manager are built on every bind, so any selection held by
        // the previous inner adapter is dropped when the outer row rebinds, for example after the
        // plans load.
        InnerSelectVipAdapter innerSelectVipAdapter = new InnerSelectVipAdapter();
        if (vipEntityArrayList != null) {
            innerSelectVipAdapter.setItems(vipEntityArrayList);
        }
        innerSelectVipAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.d("点击了第" + position + "个");
            if (selectedVipCallBack != null) {
                // position indexes vipEntityArrayList, the same list given to the inner adapter,
                // so the callback receives the plan shown in the tapped cell.
                selectedVipCallBack.onSelectedVip(vipEntityArrayList.get(position));
            }
            // The callback runs before the inner adapter records the new selection.
            innerSelectVipAdapter.setSelectedPosition(position);
        });

        RecyclerView.LayoutManager layoutManager = new QuickGridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(innerSelectVipAdapter);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.buyvip_rv, parent);
    }

    /**
     * Set from the network response and null before it, which is why onBindViewHolder checks it
     * before passing it on.
     */
    ArrayList<VipEntity> vipEntityArrayList;

    /**
     * Filled as a copy of the response list each time a response body arrives.
     */
    private ArrayList<VipEntity> vipEntityList;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // doInBackground only returns a constant. The request is started in onSuccess, which
        // ThreadUtils runs on the main thread after the background step finishes.
        ThreadUtils.SimpleTask<Object> objectSimpleTask1 = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return 1;
            }

            @Override
            public void onSuccess(Object o) {
                Call<VipInfoResponse> vip = ServerClient.
                        getClient()
                        .create(ServerApi.class)
                        .getVip();

                vip.enqueue(new Callback<VipInfoResponse>() {
                    @Override
                    public void onResponse(Call<VipInfoResponse> call, Response<VipInfoResponse> response) {
                        VipInfoResponse vipInfoResponse = response.body();

                        LogUtils.d("VipInfoResponse", "body", vipInfoResponse);

                        // Retrofit leaves the body null for non-2xx replies; that case skips the
                        // update, so the grid keeps its current items.
                        if (vipInfoResponse != null) {
                            VipData data = vipInfoResponse.getData();
                            vipEntityArrayList = data.getVipEntityArrayList();

                            vipEntityList = new ArrayList<>();

                            vipEntityList.addAll(vipEntityArrayList);

                            LogUtils.d("VipInfoResponse", "vipEntityList", vipEntityList.toString());


                            // Retrofit delivers this callback on the Android main thread, so the
                            // adapter can be notified directly here.
                            notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onFailure(Call<VipInfoResponse> call, Throwable t) {
                        // A failure is only logged; the grid keeps its current items and the
                        // request is not retried.
                        LogUtils.d("VipInfoResponse", "onFailure", t.getMessage());
                    }
                });
            }
        };

        ThreadUtils.executeByIo(objectSimpleTask1);
    }
}
