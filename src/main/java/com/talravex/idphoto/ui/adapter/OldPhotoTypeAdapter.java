/*
 * Renders a list of photo type labels and marks one selected row with an underline view. The
 * adapter holds the selected index itself. A click moves that index and redraws the old and new
 * rows, then reports the new index to the listener. Clicks do nothing until a listener has been
 * set.
 */
package com.talravex.idphoto.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.PhotoTypeEntity;

import java.util.ArrayList;

public class OldPhotoTypeAdapter extends RecyclerView.Adapter<OldPhotoTypeAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so its changes show once a notify method is called.
     */
    private ArrayList<PhotoTypeEntity> photoTypeList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OldPhotoTypeAdapter(ArrayList<PhotoTypeEntity> photoTypeList) {
        this.photoTypeList = photoTypeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_mainfragment_display_type, parent, false);
        return new ViewHolder(v);
    }

    /**
     * 记录当前选中的位置
     */
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.type.setText(photoTypeList.get(position).getPhotoType());
        // Both branches set visibility because a recycled holder may still show the line from the
        // row it held before.
        if (position == selectedPosition) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {

                    Toast.makeText(view.getContext(), "点击了" + position, Toast.LENGTH_SHORT).show();

                    // The old index is saved before it is overwritten so that row can be redrawn
                    // without its underline.
                    int oldSelectedPosition = selectedPosition;
                    // 更新选中位置
                    selectedPosition = holder.getAdapterPosition();

                    // Example: the selection is 0 and the user taps row 3; rows 0 and 3 rebind, so
                    // row 0 hides its line and row 3 shows it.
                    notifyItemChanged(oldSelectedPosition);
                    notifyItemChanged(selectedPosition);

                    // 通知主界面更新其他视图
                    onItemClickListener.onItemClick(selectedPosition);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return photoTypeList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private View line;

        public ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.name);
            line = itemView.findViewById(R.id.line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
