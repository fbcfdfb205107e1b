/*
 * Binds photo type entries into id_photo_type_item cells, setting each cell's image and label from
 * an IDPhotoType; item clicks go through the base adapter's listener.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.IDPhotoType;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class IDPhotoTypeAdapter extends BaseQuickAdapter<IDPhotoType, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, IDPhotoType data) {
        // Null entries are skipped, so a reused cell keeps its previous image and label.
        if (data!=null){
            holder.setImageResource(R.id.imageView, data.getImageId());
            holder.setText(R.id.textView, data.getName());
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.id_photo_type_item, viewGroup);
    }



}
