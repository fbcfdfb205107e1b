/*
 * Binds background-use entries into rv_custom_photo_fun rows, writing each IDPhotoFun's icon,
 * title and content into the row's imageView, title and contend views.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.IDPhotoFun;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class IDPhotoFunAdapter extends BaseQuickAdapter<IDPhotoFun, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, IDPhotoFun data) {
        // A null entry leaves the row as it was inflated or last bound.
        if (data!=null){
            holder.setImageResource(R.id.imageView, data.getImageId());
            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.contend, data.getContent());
        }

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_custom_photo_fun, viewGroup);
    }
}
