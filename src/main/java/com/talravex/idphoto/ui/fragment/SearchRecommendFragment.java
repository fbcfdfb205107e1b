/*
 * Inflates the search-recommendation layout and adds no behaviour of its own, so whatever the
 * screen shows comes from that layout; onViewCreated only defers to the base fragment.
 */
package com.talravex.idphoto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.base.BaseFragment;

public class SearchRecommendFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_recommend, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
