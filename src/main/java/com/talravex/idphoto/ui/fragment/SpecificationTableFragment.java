/*
 * Shows a list of specifications and opens the photo-taking screen for the tapped one. The list
 * constructor stores the list in the fragment arguments, and onViewCreated always reads it back
 * from there, so a fresh fragment and one rebuilt by the system follow the same path.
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

public class SpecificationTableFragment extends BaseFragment {
    private ArrayList<SpecificationEntity> specificationEntities;
    private NewSearchPagePartItemAdapter adapter;

    /**
     * The list arrives through this constructor and is kept by reference, and in the arguments,
     * from which the system rebuilds the fragment with the no-argument constructor.
     */
    public SpecificationTableFragment(ArrayList<SpecificationEntity> specificationEntities) {
        this.specificationEntities = specificationEntities;
        Bundle arguments = new Bundle();
        arguments.putSerializable("specificationEntities", specificationEntities);
        setArguments(arguments);
    }

    /**
     * Leaves the arguments unset, so a fragment built directly with this constructor and never
     * given arguments fails at requireArguments in onViewCreated.
     */
    public SpecificationTableFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv);
        // Replaces the constructor's reference with the list taken from the arguments; a missing
        // key yields null and an adapter with no items.
        specificationEntities = (ArrayList<SpecificationEntity>) requireArguments().getSerializable("specificationEntities");
        adapter = new NewSearchPagePartItemAdapter();
        if (specificationEntities != null) {
            adapter.setItems(specificationEntities);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SpecificationEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SpecificationEntity, ?> adapter, @NonNull View view, int position) {
                // Indexes the list read from the arguments, which is the same list handed to the
                // adapter, so positions match the rows.
                SpecificationEntity specificationEntity = specificationEntities.get(position);
                Intent intent = new Intent(getActivity(), TakePictureActivity.class);
                intent.putExtra("specification", specificationEntity);
                startActivity(intent);
            }
        });
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
