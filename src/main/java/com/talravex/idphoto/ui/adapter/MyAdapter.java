/*
 * Single-item adapter that inflates fragment_home_part as one fixed row and binds nothing, so the
 * layout's own content is shown unchanged.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MyAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder>{

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object o) {

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.fragment_home_part, viewGroup);
    }
}
