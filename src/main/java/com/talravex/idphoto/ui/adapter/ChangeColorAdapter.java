/*
 * Lists colour swatches built from hex strings written without '#'. Each is shown as a pair of
 * circle images, and the outer ring appears only on the selected item. A click moves
 * selectedPosition, refreshes the old and new rows, and then tells the listener. Because every
 * bind recomputes ring visibility from selectedPosition, the selection survives view recycling. A
 * separate dashed marker is shown only for the entry "FFFFFF".
 */
package com.talravex.idphoto.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChangeColorAdapter extends RecyclerView.Adapter<ChangeColorAdapter.ViewHolder> {
    private ArrayList<String> colors;
    /**
     * -1 means nothing is selected until the first click.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    public ChangeColorAdapter(ArrayList<String> colors) {
        this.colors = colors;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_change_color_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // 将颜色值转换为Bitmap
        int color = Color.parseColor("#" + colors.get(position));
        // A 1x1 bitmap filled with the colour, which CircleImageView scales to fill the circle.
        Bitmap bitmap_inside = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap_inside.eraseColor(color);

        Bitmap bitmap_outside = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap_outside.eraseColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.purple_200));

        holder.outsideCircleImageview.setImageBitmap(bitmap_outside);
        holder.insideCircleImageview.setImageBitmap(bitmap_inside);

        // An exact, case-sensitive match, so "ffffff" does not get the dashed marker.
        if (colors.get(position).equals("FFFFFF")) {
            holder.whiteDash.setVisibility(View.VISIBLE);
        }else {
            holder.whiteDash.setVisibility(View.INVISIBLE);
        }

        // 根据选中位置设置外部圆的可见性
        if (position == selectedPosition) {
            holder.outsideCircleImageview.setVisibility(View.VISIBLE);
        } else {
            holder.outsideCircleImageview.setVisibility(View.INVISIBLE);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新选中位置
                if (mOnItemClickListener != null) {
                    int previousPosition = selectedPosition;
                    // Reads the holder's current adapter position rather than the bind-time one,
                    // which can differ after items move.
                    selectedPosition = holder.getAdapterPosition();

                    // 更新之前和现在选中项的UI
                    notifyItemChanged(previousPosition);
                    notifyItemChanged(selectedPosition);
                    mOnItemClickListener.onItemClick(selectedPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView insideCircleImageview;
        private CircleImageView outsideCircleImageview;
        private CircleImageView whiteDash;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            insideCircleImageview = itemView.findViewById(R.id.rv_item_fragment_edit_photo_image_inside);
            outsideCircleImageview = itemView.findViewById(R.id.rv_item_fragment_edit_photo_image_outside);
            whiteDash = itemView.findViewById(R.id.white_dash);
        }
    }
}
