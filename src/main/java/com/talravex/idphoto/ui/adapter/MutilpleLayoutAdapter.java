/*
 * Shows a mixed list in one RecyclerView, picking each row's layout from the runtime type of its
 * element: a String becomes a text row, a PayEntity becomes a selectable payment row, an ArrayList
 * becomes a horizontal strip of VipEntity cards driven by a nested VipBuyAdapter, and anything
 * else becomes a fixed image. getItemViewType, onCreateViewHolder and onBindViewHolder must agree
 * on this mapping, because binding dispatches on the holder class that creation chose. Payment
 * rows share one selection index. Taps are forwarded to the two listener interfaces, which must be
 * set before rows are tapped.
 */
package com.talravex.idphoto.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.PayEntity;
import com.talravex.idphoto.ui.Entity.VipEntity;
import com.talravex.idphoto.ui.itemdecoration.LinearSpacingEndItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MutilpleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. Any other value, such as the -1 for unmatched
     * elements, falls through to the image layout in onCreateViewHolder.
     */
    public static final int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3;
    public OnViewHolder3ItemClickListener onViewHolder3ItemClickListener;
    public OnViewHolder2ItemClickListener onViewHolder2ItemClickListener;
    /**
     * Adapter position of the chosen payment row. -1 means none is chosen, so every PayEntity row
     * shows the ring until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Backing list of mixed element types; the class of each element decides that row's layout.
     */
    private List<Object> list;
    /**
     * Reassigned on every bind of a type-two row, so it holds only the list of the most recently
     * bound strip.
     */
    private ArrayList<VipEntity> vipEntityList;

    public MutilpleLayoutAdapter(List<Object> list) {
        this.list = list;
    }

    public void setOnViewHolder3ItemClickListener(OnViewHolder3ItemClickListener onViewHolder3ItemClickListener) {
        this.onViewHolder3ItemClickListener = onViewHolder3ItemClickListener;
    }

    public void setOnViewHolder2ItemClickListener(OnViewHolder2ItemClickListener onViewHolder2ItemClickListener) {
        this.onViewHolder2ItemClickListener = onViewHolder2ItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in this order: String, then PayEntity, then any ArrayList whatever its element
        // type. For example, an Integer element yields -1.
        Object object = list.get(position);
        if (object instanceof String) {
            return TYPE_ONE;
        } else if (object instanceof PayEntity) {
            return TYPE_THREE;
        } else if (object instanceof ArrayList) {
            return TYPE_TWO;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_viewholderone, parent, false);
            return new ViewHolderOne(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_viewholdertwo, parent, false);
            return new ViewHolderTwo(view);
        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_pay, parent, false);
            return new ViewHolderThree(view);
        } else {
            // Reached for every viewType not matched above, including the -1 that getItemViewType
            // returns for unknown elements.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image, parent, false);
            return new ViewHoderImage(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the element type, relying on
        // onCreateViewHolder having built the holder that matches the element at this position.
        if (holder instanceof ViewHolderOne) {
            String title = (String) list.get(position);
            ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
            viewHolderOne.title.setText(title);
            // Only a row whose text equals this exact notice is restyled to grey at 14sp; other
            // rows keep the layout's style.
            if (title.contentEquals("购卡服务的具体内容由闪葵证件照提供，请您在购卡前仔细阅读《购卡服务协议》。卡内余额仅限用于电子版证件照订单的保存。用户一旦购卡成功，上亏将不提供任何退改、修正服务，除非产品本身无法使用，用户不得想闪葵证件照要求退还购卡金额。"))
            {
                viewHolderOne.title.setTextColor(Color.parseColor("#999999"));
                viewHolderOne.title.setTextSize(14);
            }
        } else if (holder instanceof ViewHolderThree) {
            PayEntity payEntity = (PayEntity) list.get(position);
            ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
            viewHolderThree.payIcon.setImageResource(payEntity.getPayIcon());
            viewHolderThree.payWay.setText(payEntity.getPayWay());
            viewHolderThree.paySelect.setImageResource(payEntity.getSelected());

            // The shared selectedPosition decides the marker, so the icon taken from the entity
            // just above is replaced either way.
            if (position == selectedPosition) {
                viewHolderThree.paySelect.setImageResource(R.mipmap.ic_selected);
            } else {
                viewHolderThree.paySelect.setImageResource(R.drawable.ring);
            }

            // 设置点击事件以更新选中状态
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps the old index so both the old and the new row can be redrawn. With one
                    // shared index, at most one payment row is marked.
                    int previousSelectedPosition = selectedPosition;
                    // Reads the position at click time rather than the position captured at bind
                    // time, so the index reflects the row's current place in the adapter.
                    selectedPosition = holder.getAdapterPosition(); // 更新选中项

                    // 通知适配器重新绘制两个项（之前的和新的选中项）
                    notifyItemChanged(previousSelectedPosition);
                    notifyItemChanged(selectedPosition);
                    onViewHolder3ItemClickListener.onClick(selectedPosition);
                }
            });
        } else if (holder instanceof ViewHolderTwo) {
            ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
            // Starts empty, so a strip whose element is an empty list, or a list whose first item
            // is not a VipEntity, shows no cards.
            vipEntityList = new ArrayList<>();
            Object o = list.get(position);

            if (o instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<VipEntity> tempList = (ArrayList<VipEntity>) o;
                //检查列表是否为空以及第一个元素类型
                if (!tempList.isEmpty() && tempList.get(0) instanceof VipEntity) {
                    // Only the first element's type is checked; the list itself is then used as
                    // the strip's data.
                    vipEntityList = tempList;
                }
            }

            // A new inner adapter is made on each bind. Its clicks are passed on with the card's
            // position inside the strip, not this row's position.
            VipBuyAdapter vipBuyAdapter = new VipBuyAdapter(vipEntityList);
            vipBuyAdapter.setOnItemClickListener(new VipBuyAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    onViewHolder2ItemClickListener.onClick(position);
                }
            });
            viewHolderTwo.recyclerView.setAdapter(vipBuyAdapter);
        } else {
            ViewHoderImage viewHoderImage = (ViewHoderImage) holder;
            // Every unmatched element shows the same fixed image, whatever its value.
            viewHoderImage.imageView.setImageResource(R.mipmap.ic_vip_quanyi);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHoderImage extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public ViewHoderImage(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.rv_image);
        }
    }

    public class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_item_viewholdertwo_recycler_view);
            // The horizontal layout and the spacing decoration of 20 are set once, when the holder
            // is created, so rebinding only swaps the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new LinearSpacingEndItemDecoration(itemView.getContext(), 20));
        }
    }

    public class ViewHolderThree extends RecyclerView.ViewHolder {
        private TextView payWay;
        private ImageView payIcon;
        private ImageView paySelect;
        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            payIcon = itemView.findViewById(R.id.re_item_pay_and_discount_pay_imageview);
            paySelect = itemView.findViewById(R.id.re_item_pay_and_discount_select);
            payWay = itemView.findViewById(R.id.re_item_pay_and_discount_pay_way);
        }
    }

    /**
     * Receives the index of the tapped card inside the nested strip.
     */
    public interface OnViewHolder2ItemClickListener {
        void onClick(int position);
    }

    /**
     * Receives the adapter position of the tapped payment row after the selection has moved to it.
     */
    public interface OnViewHolder3ItemClickListener{
        void onClick(int position);
    }

}
