/*
 * Offers three built-in clothing lists (20 men's, 20 women's and 10 children's) in a horizontal
 * RecyclerView, chosen by tab, and reports each choice to the host through
 * OnChangeClothesListener. onAttach requires the host context to implement the listener and throws
 * if it does not. onViewCreated runs initData, then initView, then adds the tabs and installs the
 * men's list; setAdapter depends on both earlier steps for its list and its RecyclerView. Tapping
 * an item passes its clothes value to onChangeClothes and hides the marker image. Tapping the
 * no-clothes view shows the marker, calls onNoClothes and clears the selection in the current
 * adapter.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.EditPhotoEntity;
import com.talravex.idphoto.ui.adapter.EditPhotoAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.talravex.idphoto.ui.itemdecoration.LinearSpacingEndItemDecoration;
import com.talravex.idphoto.ui.view.NiceImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ChangeClothesFragment extends BaseFragment {
    private ArrayList<EditPhotoEntity> manClothesList;
    private ArrayList<EditPhotoEntity> childClothesList;
    private ArrayList<EditPhotoEntity> womanClothesList;
    private EditPhotoAdapter clothesAdapter;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private View linearLayout;
    private NiceImageView niceImageView;
    private ImageView photoImageView;
    private View noClothesView;
    /**
     * Holds the index of the last tapped item in whichever list is showing.
     */
    private int selectedPosition;
    /**
     * Set in onAttach to the host context itself.
     */
    private OnChangeClothesListener dataPassListener;

    // 定义接口方法
    public interface OnChangeClothesListener {
        /**
         * Receives the getClothes() value of the tapped entry.
         */
        void onChangeClothes(String clothesImage);

        /**
         * Called when the no-clothes view is tapped, before the adapter's selection is cleared.
         */
        void onNoClothes();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 确保 Activity 实现了接口
        if (context instanceof OnChangeClothesListener) {
            dataPassListener = (OnChangeClothesListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnDataPassListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_edit_photo, container, false);

    }

    /**
     * The marker image sits inside the no-clothes view and starts hidden; only the no-clothes
     * click shows it, and any item click hides it again.
     */
    public void initView(View view) {
        noClothesView = view.findViewById(R.id.activity_edit_photo_include);
        niceImageView = noClothesView.findViewById(R.id.rv_item_fragment_edit_photo_imageview1);
        niceImageView.setVisibility(View.GONE);
        tabLayout = view.findViewById(R.id.fragment_edit_photo_tab_layout);

        recyclerView = view.findViewById(R.id.fragment_edit_photo_recycler_view);
        recyclerView.addItemDecoration(new LinearSpacingEndItemDecoration(getActivity(), 5));
        linearLayout = view.findViewById(R.id.fragment_edit_photo_linear_layout);
        linearLayout.setVisibility(View.GONE);

        noClothesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                niceImageView.setVisibility(View.VISIBLE);
                dataPassListener.onNoClothes();
                // Passes -1, which matches no list index. notifyDataSetChanged then rebinds every
                // row of the current list.
                clothesAdapter.set(-1);
                clothesAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on every call, so changing tabs discards any
     * selection the old adapter held. It also replaces clothesAdapter, which the no-clothes click
     * uses.
     */
    public void setAdapter(ArrayList<EditPhotoEntity> clothesList) {
        clothesAdapter = new EditPhotoAdapter(clothesList);
        LinearLayoutManager clothesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(clothesLayoutManager);
        clothesAdapter.setOnItemClickListener(new EditPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener captured the clothesList parameter, so the position indexes the
                // list this adapter shows, not a field.
                EditPhotoEntity editPhotoEntity = clothesList.get(position);
                dataPassListener.onChangeClothes(editPhotoEntity.getClothes());
                selectedPosition = position;
                niceImageView.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(clothesAdapter);
    }

    /**
     * Builds fresh lists on each call. The tabs are ordered men, women, children, while the lists
     * are declared men, children, women.
     */
    public void initData() {
        manClothesList = new ArrayList<>();
        manClothesList.add(new EditPhotoEntity("man_1", "男1", R.mipmap.ic_man_1));
        manClothesList.add(new EditPhotoEntity("man_2", "男2", R.mipmap.ic_man_2));
        manClothesList.add(new EditPhotoEntity("man_3", "男3", R.mipmap.ic_man_3));
        manClothesList.add(new EditPhotoEntity("man_4", "男4", R.mipmap.ic_man_4));
        manClothesList.add(new EditPhotoEntity("man_5", "男5", R.mipmap.ic_man_5));
        manClothesList.add(new EditPhotoEntity("man_6", "男6", R.mipmap.ic_man_6));
        manClothesList.add(new EditPhotoEntity("man_7", "男7", R.mipmap.ic_man_7));
        manClothesList.add(new EditPhotoEntity("man_8", "男8", R.mipmap.ic_man_8));
        manClothesList.add(new EditPhotoEntity("man_9", "男9", R.mipmap.ic_man_9));
        manClothesList.add(new EditPhotoEntity("man_10", "男10", R.mipmap.ic_man_10));
        manClothesList.add(new EditPhotoEntity("man_11", "男11", R.mipmap.ic_man_11));
        manClothesList.add(new EditPhotoEntity("man_12", "男12", R.mipmap.ic_man_12));
        manClothesList.add(new EditPhotoEntity("man_13", "男13", R.mipmap.ic_man_13));
        manClothesList.add(new EditPhotoEntity("man_14", "男14", R.mipmap.ic_man_14));
        manClothesList.add(new EditPhotoEntity("man_15", "男15", R.mipmap.ic_man_15));
        manClothesList.add(new EditPhotoEntity("man_16", "男16", R.mipmap.ic_man_16));
        manClothesList.add(new EditPhotoEntity("man_17", "男17", R.mipmap.ic_man_17));
        manClothesList.add(new EditPhotoEntity("man_18", "男18", R.mipmap.ic_man_18));
        manClothesList.add(new EditPhotoEntity("man_19", "男19", R.mipmap.ic_man_19));
        manClothesList.add(new EditPhotoEntity("man_20", "男20", R.mipmap.ic_man_20));

        childClothesList = new ArrayList<>();
        childClothesList.add(new EditPhotoEntity("child_1", "童装1", R.mipmap.ic_child_1));
        childClothesList.add(new EditPhotoEntity("child_2", "童装2", R.mipmap.ic_child_2));
        childClothesList.add(new EditPhotoEntity("child_3", "童装3", R.mipmap.ic_child_3));
        childClothesList.add(new EditPhotoEntity("child_4", "童装4", R.mipmap.ic_child_4));
        childClothesList.add(new EditPhotoEntity("child_5", "童装5", R.mipmap.ic_child_5));
        childClothesList.add(new EditPhotoEntity("child_6", "童装6", R.mipmap.ic_child_6));
        childClothesList.add(new EditPhotoEntity("child_7", "童装7", R.mipmap.ic_child_7));
        childClothesList.add(new EditPhotoEntity("child_8", "童装8", R.mipmap.ic_child_8));
        childClothesList.add(new EditPhotoEntity("child_9", "童装9", R.mipmap.ic_child_9));
        childClothesList.add(new EditPhotoEntity("child_10", "童装10", R.mipmap.ic_child_10));

        womanClothesList = new ArrayList<>();
        womanClothesList.add(new EditPhotoEntity("woman_1", "女1", R.mipmap.ic_woman_1));
        womanClothesList.add(new EditPhotoEntity("woman_2", "女2", R.mipmap.ic_woman_2));
        womanClothesList.add(new EditPhotoEntity("woman_3", "女3", R.mipmap.ic_woman_3));
        womanClothesList.add(new EditPhotoEntity("woman_4", "女4", R.mipmap.ic_woman_4));
        womanClothesList.add(new EditPhotoEntity("woman_5", "女5", R.mipmap.ic_woman_5));
        womanClothesList.add(new EditPhotoEntity("woman_6", "女6", R.mipmap.ic_woman_6));
        womanClothesList.add(new EditPhotoEntity("woman_7", "女7", R.mipmap.ic_woman_7));
        womanClothesList.add(new EditPhotoEntity("woman_8", "女8", R.mipmap.ic_woman_8));
        womanClothesList.add(new EditPhotoEntity("woman_9", "女9", R.mipmap.ic_woman_9));
        womanClothesList.add(new EditPhotoEntity("woman_10", "女10", R.mipmap.ic_woman_10));
        womanClothesList.add(new EditPhotoEntity("woman_11", "女11", R.mipmap.ic_woman_11));
        womanClothesList.add(new EditPhotoEntity("woman_12", "女12", R.mipmap.ic_woman_12));
        womanClothesList.add(new EditPhotoEntity("woman_13", "女13", R.mipmap.ic_woman_13));
        womanClothesList.add(new EditPhotoEntity("woman_14", "女14", R.mipmap.ic_woman_14));
        womanClothesList.add(new EditPhotoEntity("woman_15", "女15", R.mipmap.ic_woman_15));
        womanClothesList.add(new EditPhotoEntity("woman_16", "女16", R.mipmap.ic_woman_16));
        womanClothesList.add(new EditPhotoEntity("woman_17", "女17", R.mipmap.ic_woman_17));
        womanClothesList.add(new EditPhotoEntity("woman_18", "女18", R.mipmap.ic_woman_18));
        womanClothesList.add(new EditPhotoEntity("woman_19", "女19", R.mipmap.ic_woman_19));
        womanClothesList.add(new EditPhotoEntity("woman_20", "女20", R.mipmap.ic_woman_20));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come first so that manClothesList exists for setAdapter, and initView must
        // come before setAdapter so that recyclerView is set.
        initData();
        initView(view);
        tabLayout.addTab(tabLayout.newTab().setText("男装"));
        tabLayout.addTab(tabLayout.newTab().setText("女装"));
        tabLayout.addTab(tabLayout.newTab().setText("童装"));
        // TabLayout selects the first tab added, but the listener is registered afterwards, so no
        // selection callback fires for it. This explicit call fills the list to match that tab.
        setAdapter(manClothesList);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the tabs by their labels, so renaming a tab in addTab means changing
                // these strings too. Text that matches none of them leaves the current adapter in
                // place.
                if (tab.getText().equals("男装")) {
                    setAdapter(manClothesList);
                } else if (tab.getText().equals("女装")) {
                    setAdapter(womanClothesList);
                } else if (tab.getText().equals("童装")) {
                    setAdapter(childClothesList);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Nothing happens on reselection, so tapping the open tab keeps the current adapter
            // and its selection.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
