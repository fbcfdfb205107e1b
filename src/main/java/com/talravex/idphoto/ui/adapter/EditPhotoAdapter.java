/*
 * Shows a list of photo edit options, each with an icon and a name, and marks one chosen row with
 * an overlay image. selectedPosition is the only selection state: onBindViewHolder shows the
 * overlay just on the row that matches it. The row click handler moves it, refreshes the old and
 * new rows, tells the listener and increments the entity's click count.
 */
package com.talravex.idphoto.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.EditPhotoEntity;
import com.talravex.idphoto.ui.view.NiceImageView;

import java.util.ArrayList;

public class EditPhotoAdapter extends RecyclerView.Adapter<EditPhotoAdapter.ViewHolder> {
    private ArrayList<EditPhotoEntity> editPhotoList;
    /**
     * -1 matches no row, so nothing is marked until set is called or a row is clicked.
     */
    private int selectedPosition=-1;


    /**
     * Stores the index without notifying the adapter, so rows show it only on their next bind.
     */
    public void set( int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private int clickCount =0 ;

    private int getClickCount(){
        return clickCount;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Overlay shown only on the selected row.
         */
        private NiceImageView mImage1 ;
        private ImageView mImage;
        private TextView mName;

        public ViewHolder(View view) {
            super(view);
            mImage1 = view.findViewById(R.id.rv_item_fragment_edit_photo_imageview1);
            mImage = view.findViewById(R.id.rv_item_fragment_edit_photo_image);
            mName = view.findViewById(R.id.rv_item_fragment_edit_photo_text);

        }
    }
    public EditPhotoAdapter(ArrayList<EditPhotoEntity> editPhotoList) {
        this.editPhotoList = editPhotoList;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item_fragment_edit_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EditPhotoEntity editPhotoEntity=editPhotoList.get(position);
        holder.mImage.setImageResource(editPhotoEntity.getImgId());
        holder.mName.setText(editPhotoEntity.getName());
        // Both branches set visibility because holders are reused, and a holder last bound as
        // selected would otherwise keep its overlay.
        if (position==selectedPosition){
            holder.mImage1.setVisibility(View.VISIBLE);
        }
        else {
            holder.mImage1.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view){
                // With no listener set, a click changes nothing, not even the selection.
                if (mOnItemClickListener != null) {
                    // Saving the old index first lets both the row that loses the overlay and the
                    // row that gains it be rebound.
                    int prev = selectedPosition;
                    selectedPosition = holder.getAdapterPosition();
                    notifyItemChanged(prev);
                    notifyItemChanged(selectedPosition);
                    mOnItemClickListener.onItemClick(position);
                    editPhotoList.get(position).incrementClickCount();

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return editPhotoList.size();
    }
}
