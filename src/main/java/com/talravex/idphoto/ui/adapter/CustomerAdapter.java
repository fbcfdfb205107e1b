/*
 * Footer for a paged list that shows the load-end view only when loading is idle and no more pages
 * remain; it is hidden while loading, on error, and while more pages are still expected.
 */
package com.talravex.idphoto.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public class CustomerAdapter extends TrailingLoadStateAdapter<CustomerAdapter.CustomVH> {

    public CustomerAdapter() {
    }

    @Override
    public void onBindViewHolder(CustomVH holder, LoadState loadState) {
        // Both checks are needed, because NotLoading alone also covers the idle gap between pages.
        if (loadState instanceof LoadState.NotLoading&&loadState.getEndOfPaginationReached()) {
            holder.frameLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden footer takes up no space.
            holder.frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public CustomVH onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
        return new CustomVH(view);
    }

    static class CustomVH extends RecyclerView.ViewHolder {
        private FrameLayout frameLayout;

        public CustomVH(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.load_more_load_end_view);
        }
    }
}
