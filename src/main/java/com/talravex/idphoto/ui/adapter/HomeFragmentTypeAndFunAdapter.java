/*
 * Renders one home-screen section: a title over an inner RecyclerView whose content depends on the
 * type given at construction. For TYPE_IDPhoto the inner list is a four-column grid of photo
 * types, and a click passes the tapped IDPhotoType to the listener set through
 * setOnPhotoTypeInnerAdapterListener. For TYPE_Function it is a vertical list of background-colour
 * uses. Each bind builds a new inner adapter and a new list, so the entries are fixed in code and
 * nothing carries over between binds.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.IDPhotoFun;
import com.talravex.idphoto.ui.Entity.IDPhotoType;
import com.talravex.idphoto.ui.itemdecoration.LinearSpacingTopBottomItemDecoration;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

public class HomeFragmentTypeAndFunAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    /**
     * Receives the photo type tapped in the inner grid.
     */
    public interface OnPhotoTypeInnerAdapterListener{
        void onClick(IDPhotoType photoType);
    }

    /**
     * Values for type; any other value leaves the inner RecyclerView without an adapter from this
     * class.
     */
    public static final int TYPE_IDPhoto = 0;
    public static final int TYPE_Function = 1;

    String title;
    /**
     * Set only in the constructor and never changed afterwards, so a section keeps its kind.
     */
    int type;
    /**
     * Replaced on every bind, so this field holds only the latest instance.
     */
    private IDPhotoTypeAdapter idPhotoTypeInnerAdapter;
    private IDPhotoFunAdapter idPhotoFunAdapter;

    private ArrayList<IDPhotoType> idPhotoTypeList;

    private ArrayList<IDPhotoFun> idPhotoFunList;

    public HomeFragmentTypeAndFunAdapter(String title, int type){
        this.title = title;
        this.type = type;
    }

    private OnPhotoTypeInnerAdapterListener photoTypeListener;

    /**
     * The listener is read when a grid item is clicked, not when the grid is bound, so one set
     * after binding still gets clicks.
     */
    public void setOnPhotoTypeInnerAdapterListener(OnPhotoTypeInnerAdapterListener photoTypeListener){
        this.photoTypeListener = photoTypeListener;
    }

    /**
     * The bound item is ignored: the text comes from title and the content from type.
     */
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {

        TextView tv = holder.findView(R.id.title);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);

        tv.setText(title);

        if (type==TYPE_IDPhoto){
            idPhotoTypeInnerAdapter = new IDPhotoTypeAdapter();
            idPhotoTypeList = new ArrayList<>();
            idPhotoTypeList.add(new IDPhotoType(R.mipmap.ic_geren_zhengjianzhao,  "常规尺寸"));
            idPhotoTypeList.add(new IDPhotoType(R.mipmap.ic_kaoshi,  "考试证照"));
            idPhotoTypeList.add(new IDPhotoType(R.mipmap.ic_qianzheng,  "签证专区"));
            idPhotoTypeList.add(new IDPhotoType(R.mipmap.ic_zidingyi,  "自定义规格"));
            idPhotoTypeInnerAdapter.setItems(idPhotoTypeList);
            idPhotoTypeInnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<IDPhotoType>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<IDPhotoType, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (photoTypeListener!=null){
                        // position indexes the same list passed to setItems, so it maps to the
                        // tapped entry.
                        photoTypeListener.onClick(idPhotoTypeList.get(position));
                    }
                }
            });
            recyclerView.setAdapter(idPhotoTypeInnerAdapter);
            // Four columns, so the four type entries fill one row.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            recyclerView.setAdapter(idPhotoTypeInnerAdapter);

        }else if (type==TYPE_Function){
            idPhotoFunAdapter = new IDPhotoFunAdapter();
            idPhotoFunList = new ArrayList<>();
            idPhotoFunList.add(new IDPhotoFun(R.mipmap.ic_blue_fun,  "蓝底用途", "大学生图像采集、毕业证、工作证简历、港澳通行证、护照等"));
            idPhotoFunList.add(new IDPhotoFun(R.mipmap.ic_white_fun,  "白底用途", "公务员考试、教师资格证、考试证身份证、社保卡、居住证、驾驶证港澳通行证、护照、签证等"));
            idPhotoFunList.add(new IDPhotoFun(R.mipmap.ic_red_fun,  "红底用途", "保险、医保、结婚证、IC卡等"));
            // Three entries, each with an icon, a title and a description line.
            idPhotoFunAdapter.setItems(idPhotoFunList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // The spacing decoration is added on the first bind only, so rebinding keeps one. The
            // 10 is passed to the decoration as the gap between rows.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new LinearSpacingTopBottomItemDecoration(getContext(), 10));
            }
            recyclerView.setAdapter(idPhotoFunAdapter);
            recyclerView.setLayoutManager(linearLayoutManager);
        }


    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.layout_title_and_rv, viewGroup);
    }
}
