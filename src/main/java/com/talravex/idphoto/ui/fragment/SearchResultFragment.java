/*
 * Lists search-result specifications and opens the photo-taking screen for the tapped one, passing
 * that specification as the intent extra "specification". The list must be handed over through the
 * setter before the view is created, because onViewCreated reads it only once.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.activity.TakePictureActivity;
import com.talravex.idphoto.ui.adapter.NewSearchPagePartItemAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;

public class SearchResultFragment extends BaseFragment {
    RecyclerView recyclerView;
    private ArrayList<SpecificationEntity> specificationDataBySQl;

    /**
     * Keeps the caller's list by reference, so later changes to it also show up in the click
     * lookup, which indexes this same list.
     */
    public void setSpecificationDataBySQl(ArrayList<SpecificationEntity> specificationDataBySQl) {
        new ArrayList<>();
        this.specificationDataBySQl = specificationDataBySQl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        NewSearchPagePartItemAdapter newSearchPagePartItemAdapter = new NewSearchPagePartItemAdapter();
        newSearchPagePartItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SpecificationEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SpecificationEntity, ?> adapter, @NonNull View view, int position) {
                // The position comes from the adapter, whose items are this same list, so the
                // index lines up with the row that was tapped.
                SpecificationEntity specificationEntity = specificationDataBySQl.get(position);
                Intent intent = new Intent(getActivity(), TakePictureActivity.class);
                intent.putExtra("specification", specificationEntity);
                startActivity(intent);
            }
        });

        // When no list was set, the RecyclerView is left without an adapter and stays empty, so
        // the click listener is never reached.
        if (specificationDataBySQl != null) {
            newSearchPagePartItemAdapter.setItems(specificationDataBySQl);
            recyclerView.setAdapter(newSearchPagePartItemAdapter);
        }
    }

}
