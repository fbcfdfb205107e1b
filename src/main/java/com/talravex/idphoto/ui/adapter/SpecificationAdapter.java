/*
 * Lists photo specifications, with each row showing the name, the pixel size with a px suffix, the
 * print size with an mm suffix, and a fixed arrow image. Clicks are passed as row indexes to an
 * optional listener; the adapter keeps no selection. The list given to the constructor is used by
 * reference for both the item count and binding.
 */
package com.talravex.idphoto.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;

import java.util.ArrayList;

public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.ViewHolder> {
    private ArrayList<SpecificationEntity> specificationList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpecificationAdapter(ArrayList<SpecificationEntity> specificationList) {
        this.specificationList = specificationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_click_to_take_picture, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        holder.title.setText(specificationList.get(i).getSpecificationName());
        // Getter values are joined to their suffix as-is. Example: a pixel size of 295x413 shows
        // as 295x413px.
        holder.px.setText(specificationList.get(i).getSpecificationPx() + "px");
        holder.size.setText(specificationList.get(i).getSpecificationSize() + "mm");
        holder.selectImageview.setImageResource(R.mipmap.ic_more);
        holder.itemView.setOnClickListener(view -> {
            // Without a listener the click is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specificationList.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. View ids are looked
     * up once here and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView px;
        private TextView size;
        private ImageView selectImageview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            px = itemView.findViewById(R.id.px);
            size = itemView.findViewById(R.id.size);
            selectImageview = itemView.findViewById(R.id.imageview);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
