/*
 * Shows a user profile as a two-row key/value list in a RecyclerView. Each bind and each count
 * call runs transfer, which rebuilds a HashMap from the held UserInfoEntity with an "ID" row and a
 * "昵称" row. The row at a position takes the key and value at that index of the map's iteration.
 * Rows other than ID show a more arrow, the last row drops its divider, and taps go to the
 * registered OnItemClickListener with the row position.
 */
package com.talravex.idphoto.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;

import java.util.HashMap;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.ViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView key;  //左边的tv
        private TextView value; //右边值
        private ImageView divider;  //分割线
        private ImageView more;  //more

        public ViewHolder(@NonNull View view) {
            super(view);
            this.key = (TextView) view.findViewById(R.id.rv_item_my_info_detail_key);
            this.value = (TextView) view.findViewById(R.id.rv_item_my_info_detail_value);
            this.divider = (ImageView) view.findViewById(R.id.rv_item_my_info_detail_divider);
            this.more = (ImageView) view.findViewById(R.id.rv_item_my_info_detail_more);
        }
    }

    /**
     * Rebuilt on every transfer call, so it always mirrors the current entity instead of holding
     * an older copy.
     */
    private HashMap<String, String> userInfo;

    /**
     * Needs a non-null entity; two distinct keys are put, so the map always holds two entries and
     * getItemCount returns 2.
     */
    private HashMap<String, String> transfer(UserInfoEntity userInfoEntity){
        this.userInfo = new HashMap<>();
        this.userInfo.put("ID", userInfoEntity.getUid());
        this.userInfo.put("昵称", userInfoEntity.getNickname());
        return userInfo;
    }

    private UserInfoEntity userInfoEntity;

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    /**
     * Does not notify the adapter; rows show the new entity only after the caller triggers a
     * rebind.
     */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }

    public UserInfoAdapter(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        //加载布局文件
        View myInfoView = LayoutInflater.from(context).inflate(R.layout.rv_item_my_info_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(myInfoView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // keySet and values come from the same map, so index position picks a matching key and
        // value; the row order follows HashMap iteration, not the order of the put calls.
        HashMap<String, String> info = transfer(this.userInfoEntity);

        holder.key.setText(info.keySet().toArray()[position].toString());

        holder.value.setText(info.values().toArray()[position].toString());

        holder.more.setImageResource(R.mipmap.ic_more);

        // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
        if(holder.key.getText().toString().equals("ID"))
            holder.more.setVisibility(View.INVISIBLE);
        else
            holder.more.setVisibility(View.VISIBLE);


        // With two rows, position 1 gives 1 + 1 == 2, so only the last row hides its divider.
        if(info.size() == position + 1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }


        //为项设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        HashMap<String, String> info = transfer(this.userInfoEntity);
        return info.size();
    }


}
