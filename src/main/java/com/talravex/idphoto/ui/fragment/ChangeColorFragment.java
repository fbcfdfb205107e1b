/*
 * Shows a list of color strings in a horizontal RecyclerView and hands the tapped color to the
 * host through OnDataPassListener. onAttach throws unless the host context implements that
 * interface. The list comes from the constructor and is also stored in the fragment arguments;
 * initView reads it back from there before building the adapter. Of the two tabs, only the first
 * rebuilds the adapter, and the shared layout's include view is hidden.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.adapter.ChangeColorAdapter;
import com.talravex.idphoto.ui.adapter.EditPhotoAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.talravex.idphoto.ui.itemdecoration.LinearSpacingEndItemDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ChangeColorFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private View include;
    private TabLayout tabLayout;
    private ChangeColorAdapter changeColorAdapter;
    private ArrayList<String> colorList;
    private OnDataPassListener dataPassListener;
    private EditPhotoAdapter colorAdapter;


    // 定义接口方法
    public interface OnDataPassListener {
        void onChangeColor(String color);
    }

    /**
     * Also stores the list in the arguments under "colorList", so a rebuilt fragment can read it
     * back in initView.
     */
    public ChangeColorFragment(ArrayList<String> colorList) {
        this.colorList = colorList;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("colorList", colorList);
        setArguments(arguments);
    }
    /**
     * colorList stays null with this constructor, unless the system rebuilds the fragment with
     * the arguments of the other one.
     */
    public ChangeColorFragment() {
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 确保 Activity 实现了接口
        if (context instanceof OnDataPassListener) {
            dataPassListener = (OnDataPassListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnDataPassListener");
        }
    }

    /**
     * Creates a new adapter on every call. The click handler reads colorList at the tapped
     * position, so it follows the field as it is when the click happens.
     */
    private void setChangeColorAdapter() {
        changeColorAdapter = new ChangeColorAdapter(colorList);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(colorLayoutManager);
        changeColorAdapter.setOnItemClickListener(new ChangeColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
               String color = colorList.get(position);
                dataPassListener.onChangeColor(color);

            }
        });
        recyclerView.setAdapter(changeColorAdapter);
    }

    public void initView(View view) {
        // The list in the arguments replaces the field, which must happen before
        // setChangeColorAdapter uses it.
        if (getArguments() != null) {
            colorList = getArguments().getStringArrayList("colorList");
        }
        tabLayout =view.findViewById(R.id.fragment_edit_photo_tab_layout);

        include = view.findViewById(R.id.activity_edit_photo_include);
        include.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.fragment_edit_photo_recycler_view);
        recyclerView.addItemDecoration(new LinearSpacingEndItemDecoration(getActivity(), 10));
        // The adapter is filled before the tabs are added. The listener is registered after them,
        // so selecting the first tab fires no callback.
        setChangeColorAdapter();
        tabLayout.addTab(tabLayout.newTab().setText("基础色"));
        tabLayout.addTab(tabLayout.newTab().setText("高级色"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After switching to the second tab, which leaves the same list showing, returning
                // to this one rebuilds the adapter from colorList.
                if (tab.getText().equals("基础色")) {

                    setChangeColorAdapter();
                } else if (tab.getText().equals("高级色")) {
                    // 高级色暂无处理
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the clothes fragment, which is why initView hides the include
        // view.
        return inflater.inflate(R.layout.fragment_edit_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }
}
