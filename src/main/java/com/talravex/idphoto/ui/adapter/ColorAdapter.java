/*
 * Shows a row of colour swatches built from hex strings without '#'. Each swatch is a 1x1 bitmap
 * scaled into a CircleImageView with a 5-pixel border. White swatches get a black border so they
 * stay visible, and every other colour gets a white one. A click passes the bound index to the
 * listener; no selection state is kept.
 */
package com.talravex.idphoto.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private ArrayList<String> colors;
    private OnItemClickListener mOnItemClickListener;
    public ColorAdapter(ArrayList<String> colors){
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_specification_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //将颜色字符串转换为颜色值
        int color = Color.parseColor("#"+colors.get(position));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        // The border is set on every bind because a recycled holder keeps the previous item's
        // border colour.
        if (colors.get(position).equals("FFFFFF")){
            holder.imageView.setBorderColor(Color.BLACK);
        } else {
            holder.imageView.setBorderColor(Color.WHITE);
        }
        bitmap.eraseColor(color);
        holder.imageView.setImageBitmap(bitmap);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在需要的地方调用该接口的方法
                if (mOnItemClickListener != null) {
                    // Reports the position captured when this holder was bound.
                    mOnItemClickListener.onItemClick(position);


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 在构造函数中初始化 imageView
            imageView = itemView.findViewById(R.id.rv_specification_color);
            // Width in pixels; this and the white colour are the defaults until a bind changes the
            // colour.
            imageView.setBorderWidth(5); // 设置边框宽度
            imageView.setBorderColor(Color.WHITE); // 设置边框颜色

        }

    }
}
