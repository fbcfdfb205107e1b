/*
 * Binds each OrderEntity to an order card: specification name, size in millimetres, pixel size,
 * creation time, order number, a completed or not-completed status from a boolean, and the result
 * image loaded from a URI string. Each bind reads the nested specification entity, so every order
 * needs one set.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class NewOrderAdapter extends BaseQuickAdapter<OrderEntity, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, OrderEntity orderEntity) {
        quickViewHolder.setText(R.id.rv_item_activity_order_specification_name, orderEntity.getSpecificationEntity().getSpecificationName());
        quickViewHolder.setText(R.id.rv_item_activity_order_textview_size, "实际尺寸：" + orderEntity.getSpecificationEntity().getSpecificationSize() + "mm");
        quickViewHolder.setText(R.id.rv_item_activity_order_textview_px, "像素尺寸：" + orderEntity.getSpecificationEntity().getSpecificationPx() + "px");
        quickViewHolder.setText(R.id.rv_item_activity_order_textview_create_time, "创建时间：" + orderEntity.getOrderCreateTime());
        quickViewHolder.setText(R.id.rv_item_activity_order_textview_order_number, "订单号：" + orderEntity.getOrderId());
        // true shows the completed label, and false the not-completed one.
        quickViewHolder.setText(R.id.rv_item_activity_order_textview_status, orderEntity.getOrderStatus() ? "已完成" : "未完成");

        // The string is parsed into a Uri, and setImageURI loads it into the view during the bind.
        Uri uri = Uri.parse(orderEntity.getNoWaterMarkResultUri());
        ImageView imageView = quickViewHolder.findView(R.id.rv_item_activity_order_imageview);

        imageView.setImageURI(uri);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_fragment_order, viewGroup);
    }
}
