/*
 * Lists VIP purchase options from a caller-supplied list and tracks one selected row. A tap
 * records the row in selectedPosition and rebinds the previous and new rows, so their image
 * backgrounds swap between the selected and unselected drawables. It then reports the position to
 * the OnItemClickListener. The selection only changes while a listener is set.
 */
package com.talravex.idphoto.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.VipEntity;
import com.talravex.idphoto.ui.view.BorderRoundImageView;

import java.util.ArrayList;

public class VipBuyAdapter extends RecyclerView.Adapter<VipBuyAdapter.ViewHolder> {

    //自定义单击事件接口、
    public interface OnItemClickListener{
        void onClick(int position);
    }

    //定义OnItemClickListener变量
    private OnItemClickListener onItemClickListener;

    /**
     * -1 means no row is selected yet, so no position matches it in onBindViewHolder.
     */
    private int selectedPosition = -1;

    //为成员赋值
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    //ViewHolder  在RecyclerView使用
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView vipName; //会员名
        private TextView vipUnitPrice; //会员单价
        private TextView vipPrice; //会员总原价
        private BorderRoundImageView vipImage;

        public ViewHolder(@NonNull View itemView){
            super(itemView);

            //获取部件
            this.vipName = (TextView) itemView.findViewById(R.id.rv_item_vip_select_name);
            this.vipUnitPrice = (TextView) itemView.findViewById(R.id.rv_item_vip_select_unit_price);
            this.vipPrice = (TextView) itemView.findViewById(R.id.rv_item_vip_select_price);
            this.vipImage = (BorderRoundImageView) itemView.findViewById(R.id.rv_item_vip_select_image);
        }
    }

    //容器ArrayList
    private ArrayList<VipEntity> vipList;

    //方法构造
    public VipBuyAdapter(ArrayList<VipEntity> vipList) {
        // Keeps the caller's list reference; later changes to that list show only after the caller
        // notifies the adapter.
        this.vipList = vipList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        //定义布局文件
        View v = LayoutInflater.from(context).inflate(R.layout.rv_item_vip_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        VipEntity vipEntity = vipList.get(position);

        holder.vipName.setText(vipEntity.getVipName());

        holder.vipUnitPrice.setText(vipEntity.getVipUnitPrice());

        holder.vipImage.setBorderWidth(0);  //让背景区域和边框重叠

        holder.vipPrice.setText(vipEntity.getVipPrice());

        //为项设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // The old value is saved first so that row can be rebound with the unselected
                    // background; on the first tap it is still -1.
                    int lastPosition = selectedPosition;
                    // getAdapterPosition reads the holder's current position, which stays correct
                    // after inserts or moves, unlike the position captured at bind time.
                    selectedPosition = holder.getAdapterPosition();
                    notifyItemChanged(lastPosition);
                    notifyItemChanged(selectedPosition);
                    onItemClickListener.onClick(selectedPosition);
                }
            }
        });

        // Set on every bind because holders are reused; after tapping row 2 and then row 0, row 2
        // is rebound here and falls to the else branch.
        if(position == selectedPosition){
            holder.vipImage.setBackgroundResource(R.mipmap.ic_vip_selected);
        }else{
            holder.vipImage.setBackgroundResource(R.mipmap.ic_vip_no_selected);
        }

    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

}
