/*
 * Shows the locally stored orders in a list and lets the user delete an order, copy its order id,
 * or save its four no-watermark images to the photo album, and reloads the list on
 * pull-to-refresh. onViewCreated wires the row-button listeners, loads every order synchronously
 * from the database, installs an empty-state view, and wraps the order adapter with a trailing
 * load-state adapter before attaching it. refreshData rereads the database on a worker thread and
 * hands the result to the adapter on the UI thread. The orderList field is shared by both paths
 * and is written from the worker thread.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.activity.MainActivity;
import com.talravex.idphoto.ui.adapter.CustomerAdapter;
import com.talravex.idphoto.ui.adapter.NewOrderAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.DeleteConfirmDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;

import java.util.ArrayList;

public class NewOrderFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private NewOrderAdapter newOrderAdapter;
    private View emptyView;
    private ClipboardManager clipboardManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CustomerAdapter customerAdapter;
    /**
     * Last list read from the database; assigned by loadData on the UI thread and by refreshData
     * on a worker thread, then passed to the adapter.
     */
    private ArrayList<OrderEntity> orderList;
    /**
     * Built in onViewCreated from the order adapter plus the trailing load-state adapter;
     * refreshData uses it to set the trailing state, so a refresh must not start before
     * onViewCreated has finished.
     */
    private QuickAdapterHelper helper;
    private QuickAdapterHelper.Builder builder;
    private View navigationBar;
    private TextView navigationBarTitle;

    /**
     * Reads the bytes behind the URI, decodes them into a bitmap and saves it to the album as PNG
     * at quality 100; returns true only when the library hands back a saved file rather than null.
     * Runs on the calling thread, which for the save button is the UI thread.
     */
    public boolean savePhoto(Uri orderEntity) {
        return null != ImageUtils.save2Album(ImageUtils.bytes2Bitmap(UriUtils.uri2Bytes(orderEntity)), Bitmap.CompressFormat.PNG, 100, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationBar = view.findViewById(R.id.fragment_order_navigation_bar_top);
        navigationBarTitle = navigationBar.findViewById(R.id.navigation_bar_top_title);
        // INVISIBLE hides the back arrow but keeps its space in the layout, unlike GONE.
        navigationBar.findViewById(R.id.navigation_bar_top_back).setVisibility(View.INVISIBLE);

        navigationBarTitle.setText("图库");
        recyclerView = view.findViewById(R.id.fragment_order_recyclerview);
        newOrderAdapter = new NewOrderAdapter();
        // Turns on the adapter's state view, which setEmptyView supplies further down and which
        // the adapter shows while it holds no items.
        newOrderAdapter.setStateViewEnable(true);

        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Deleting asks for confirmation first; choice 1 confirms, and any other value only closes
        // the dialog.
        newOrderAdapter.addOnItemChildClickListener(R.id.ConstraintLayout_delete, new BaseQuickAdapter.OnItemChildClickListener<OrderEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderEntity, ?> adapter, @NonNull View view, int position) {
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog("删除确认", "确认删除该订单吗？");
                deleteConfirmDialog.setListener(choice -> {
                    if (choice == 1) {
                        // The item is fetched at confirm time by the position captured when the
                        // row was tapped, and it is removed from the adapter before the database
                        // delete, so the row disappears even when the delete fails.
                        OrderEntity item = adapter.getItem(position);
                        adapter.remove(item);
                        LogUtils.d("item: " + item.getOrderId());
                        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(getContext());
                        int result = dataBaseHelper.deleteOrderInfoByOrderNumber(item.getOrderId());
                        // Success is reported only when exactly one row was deleted; zero or
                        // several matching rows both produce the failure toast.
                        if (result == 1) {
                            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                        deleteConfirmDialog.dismiss();
                    } else {
                        deleteConfirmDialog.dismiss();
                    }
                });
                deleteConfirmDialog.show(getChildFragmentManager(), "deleteConfirmDialog");
            }
        });


        newOrderAdapter.addOnItemChildClickListener(R.id.rv_item_activity_order_textview_copy, new BaseQuickAdapter.OnItemChildClickListener<OrderEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderEntity, ?> adapter, @NonNull View view, int position) {

                // Copies the order id as plain text labelled orderId, replacing whatever the
                // clipboard held.
                ClipData clip = ClipData.newPlainText("orderId", adapter.getItem(position).getOrderId());
                clipboardManager.setPrimaryClip(clip);

                Toast.makeText(getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
        newOrderAdapter.addOnItemChildClickListener(R.id.rv_item_activity_order_button_pay, new BaseQuickAdapter.OnItemChildClickListener<OrderEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderEntity, ?> adapter, @NonNull View view, int position) {
                Toast.makeText(getContext(), "保存", Toast.LENGTH_SHORT).show();
                OrderEntity item = adapter.getItem(position);
                String noWaterMarkResultUri = item.getNoWaterMarkResultUri();
                String noWaterMarkLayoutUri = item.getNoWaterMarkLayoutUri();
                String noWaterMarkHighDefinitionResultUri = item.getNoWaterMarkHighDefinitionResultUri();
                String noWaterMarkHighDefinitionLayoutUri = item.getNoWaterMarkHighDefinitionLayoutUri();
                Uri resultUri = Uri.parse(noWaterMarkResultUri);
                Uri layoutUri = Uri.parse(noWaterMarkLayoutUri);
                Uri highDefinitionResultUri = Uri.parse(noWaterMarkHighDefinitionResultUri);
                Uri highDefinitionLayoutUri = Uri.parse(noWaterMarkHighDefinitionLayoutUri);
                // The non-short-circuit &= runs all four saves even after one fails, and the
                // result is true only if every save succeeded. Example: results true, false, true,
                // true give saved false, yet three images still reach the album.
                boolean saved = savePhoto(resultUri);
                saved &= savePhoto(layoutUri);
                saved &= savePhoto(highDefinitionResultUri);
                saved &= savePhoto(highDefinitionLayoutUri);

                Toast.makeText(getContext(), saved ? "保存成功" : "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        });


        swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        // Pull-to-refresh keeps the spinner on until refreshData reports back through either
        // callback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            refreshData(new refreshDataCallBack() {
                @Override
                public void onSuccess() {
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFail() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        });


        // Supplies the trailing row shown after the orders; it is hooked into the helper further
        // down.
        customerAdapter = new CustomerAdapter();


        // Items are loaded before the state view is set and before the adapter is attached, so
        // with no orders the empty view appears as soon as the list is shown.
        loadData();
        setEmptyView();


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        builder = new QuickAdapterHelper.Builder(newOrderAdapter);
        builder.setTrailingLoadStateAdapter(customerAdapter);
        helper = builder.build();
        // The RecyclerView gets the helper's combined adapter rather than the order adapter
        // itself, so the order rows come first and the trailing load-state row follows them.
        recyclerView.setAdapter(helper.getAdapter());

    }

    /**
     * Inflates the empty-state layout without a parent and registers it as the adapter's state
     * view. Tapping it asks MainActivity to switch to fragment index 0, and the tap does nothing
     * once the fragment is no longer attached to an activity.
     */
    public void setEmptyView() {
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_order_empty_layout, null);
        newOrderAdapter.setStateView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("emptyView click");
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    LogUtils.d("emptyView activity click");
                    activity.switchFragment(0);
                }
            }
        });
    }

    /**
     * Reads every stored order on the calling thread and replaces the adapter's items;
     * onViewCreated calls it before the adapter is attached to the RecyclerView.
     */
    public void loadData() {
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(getContext());
        ArrayList<OrderEntity> orderEntities = dataBaseHelper.selectAllOrderInfo();
        orderList = orderEntities;
        //adapter加载数据
        newOrderAdapter.setItems(orderList);
        newOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Reports the end of refreshData. onSuccess runs on the UI thread after the new list is in the
     * adapter, while onFail runs on the worker thread when its sleep is interrupted.
     */
    public interface refreshDataCallBack {
        void onSuccess();

        void onFail();
    }

    /**
     * Each call starts its own thread, waits one second, rereads the orders and posts them to the
     * adapter through the activity captured up front. Overlapping calls each write orderList.
     */
    public void refreshData(refreshDataCallBack callBack) {
        //异步更新数据
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(getContext());
        // Taken now: the fragment may be detached when the thread reads them.
        FragmentActivity activity = requireActivity();
        new Thread(() -> {
            //延迟一秒后读取数据库
            try {
                Thread.sleep(1000);
                CacheUtils cacheUtils = new CacheUtils(activity);
                UserInfoEntity userInfoFromCache = cacheUtils.getUserInfoFromCache();
                // With a cached user, the orders for that user's column id are read and logged;
                // the next assignment then replaces orderList with every stored order, whether or
                // not a user was cached.
                if (userInfoFromCache != null) {
                    orderList = dataBaseHelper.selectOrderInfoByColumnId(userInfoFromCache.getColumnId());
                    LogUtils.d("orderlist" + userInfoFromCache.getColumnId());
                    LogUtils.d("orderList: " + orderList.toString());
                }
                orderList = dataBaseHelper.selectAllOrderInfo();
                activity.runOnUiThread(() -> {
                    newOrderAdapter.submitList(orderList);
                    // An empty list leaves the trailing load state untouched; otherwise
                    // NotLoading(true) tells the trailing adapter that pagination has reached its
                    // end.
                    if (!orderList.isEmpty()) {
                        helper.setTrailingLoadState(new LoadState.NotLoading(true));
                    }
                    newOrderAdapter.notifyDataSetChanged();
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                });


            } catch (InterruptedException e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onFail();
                }
            }
        }).start();
    }

}
