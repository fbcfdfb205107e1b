/*
 * Displays a summary of one photo specification. It shows a preview bitmap taken from the entity's
 * decode result, plus the name, print size in mm, pixel size, resolution and price, each after its
 * Chinese label. While the item is null nothing is bound, so the views keep their layout defaults.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SavePhotoEntity;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class SavePhotoPartOneAdapter extends BaseSingleItemAdapter<SavePhotoEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.include_save_photo, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, SavePhotoEntity item) {
        if (item != null) {
            ImageView imageView = holder.findView(R.id.rv_item_activity_save_photo_specification_imageview);
            imageView.setImageBitmap(ImageUtils.getBitmap(item.getDecodeResultBase64(), 0));
            holder.setText(R.id.rv_item_activity_save_photo_specification_name, item.getName());
            // Labels are joined directly to the raw getter values. Example: if
            // getSpecificationSize returns "35x45", the line reads 冲印尺寸:35x45mm; dpi and price get
            // no unit.
            holder.setText(R.id.rv_item_activity_save_photo_specification_size, "冲印尺寸:" + item.getSpecificationSize() + "mm");
            holder.setText(R.id.rv_item_activity_save_photo_specification_px, "像素尺寸:" + item.getPx() + "px");
            holder.setText(R.id.rv_item_activity_save_photo_specification_fenbianlv, "分辨率:" + item.getDpi());
            holder.setText(R.id.rv_item_activity_save_photo_specification_money, "价格:" + item.getPrice());
        }
    }
}
