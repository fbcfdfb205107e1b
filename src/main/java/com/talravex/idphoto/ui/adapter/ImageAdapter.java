/*
 * Lists photo specification cards, each with a rounded image, a name and a size label, and reports
 * row taps by position. onBindViewHolder fills all three text views from the ImageEntity and then
 * picks a layout. With a size, the name and size labels show; with an empty size, only the third
 * label, which holds the name, shows. The click listener is read at tap time, so it may be set
 * before or after binding.
 */
package com.talravex.idphoto.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.ImageEntity;
import com.talravex.idphoto.ui.view.BorderRoundImageView;

import java.util.ArrayList;

public class  ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private ArrayList<ImageEntity> imageEntityList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private BorderRoundImageView  imageView;
        /**
         * The first two show the size and the name; the third repeats the name and is shown only
         * when the size is empty.
         */
        private TextView specificationTextview ,specificationNameTextview ,specificationTextview2;

        public ViewHolder(View view) {
            super(view);
             imageView = view.findViewById(R.id.rv_item_fragment_test_main_1_image);
            specificationTextview = view.findViewById(R.id.rv_item_fragment_test_main_1_text2);
            specificationNameTextview = view.findViewById(R.id.rv_item_fragment_test_main_1_text);
            specificationTextview2 = view.findViewById(R.id.rv_item_fragment_test_main_1_text3);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list, so later changes to it show only after a notify call.
     */
    public ImageAdapter(ArrayList<ImageEntity> imageEntityList) {
        this.imageEntityList = imageEntityList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_fragment_test_main_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageEntity imageEntity = imageEntityList.get(position);
        holder.imageView.setImageResource(imageEntity.getImageResId());
        // Radius 11 is passed to the custom image view on every bind.
        holder.imageView.setBorderRadius(11);
        holder.specificationNameTextview.setText(imageEntity.getImageName());
        holder.specificationTextview.setText(imageEntity.getImageSize());
        holder.specificationTextview2.setText(imageEntity.getImageName());
        // Starts hidden on every bind; only the empty-size branch shows it, so the else branch
        // does not need to reset it.
        holder.specificationTextview2.setVisibility(View.INVISIBLE);

        // An empty size hides both spec labels and shows the name in the third label instead;
        // any other size shows them again, as a reused holder may have hidden them.
        if (holder.specificationTextview.getText().equals("")){
            holder.specificationTextview.setVisibility(View.INVISIBLE);
            holder.specificationNameTextview.setVisibility(View.INVISIBLE);
            holder.specificationTextview2.setVisibility(View.VISIBLE);
        } else {
            holder.specificationTextview.setVisibility(View.VISIBLE);
            holder.specificationNameTextview.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageEntityList.size();
    }
}
