/*
 * Lets the user pick one of four beauty adjustments from a horizontal list and set its strength
 * with a seek bar, passing each result to the host activity through OnMakeUpListener.
 * onViewCreated runs initView, initClick, initData and setAdapter in that order. The listeners
 * installed by initClick use makeUpDegree and editPhotoAdapter only when they fire, after initData
 * and setAdapter have created them. The selected adjustment index (makeUp) and the per-index
 * degree map are shared by the list click, the slider and the "no make-up" tile, which clears
 * every stored degree.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美容的Fragment
 */
public class ChangeMakeUpFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private NiceImageView niceImageView;
    private TabLayout tabLayout;
    private ArrayList<EditPhotoEntity> makeUpList;
    private EditPhotoAdapter editPhotoAdapter;
    private View linearLayout;
    private View noMakeUpView;
    private SeekBar seekBar;
    private TextView seekBarDegree;
    /**
     * Selected adjustment index, 0 until a list item is tapped; it is both the key into
     * makeUpDegree and the type sent to onMakeUp.
     */
    private int makeUp = 0;
    private OnMakeUpListener dataPassListener;
    /**
     * Last committed slider value per adjustment, keyed 0–3 to match the selectMakeUp values set
     * in initData.
     */
    private HashMap<Integer, Integer> makeUpDegree;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OnMakeUpListener; any other host fails here with a
        // RuntimeException when the fragment is attached.
        if (context instanceof OnMakeUpListener) {
            dataPassListener = (OnMakeUpListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDataPassListener");
        }
    }

    /**
     * The "no make-up" tile starts with its mark image hidden. The tab layout is INVISIBLE rather
     * than GONE, so it still takes up its space in the layout.
     */
    private void initView(View view) {
        noMakeUpView = view.findViewById(R.id.activity_edit_photo_include);
        linearLayout = view.findViewById(R.id.fragment_edit_photo_linear_layout);
        niceImageView = noMakeUpView.findViewById(R.id.rv_item_fragment_edit_photo_imageview1);
        niceImageView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        tabLayout = view.findViewById(R.id.fragment_edit_photo_tab_layout);
        tabLayout.setVisibility(View.INVISIBLE);
        recyclerView = view.findViewById(R.id.fragment_edit_photo_recycler_view);
        recyclerView.addItemDecoration(new LinearSpacingEndItemDecoration(getActivity(), 10));
        seekBarDegree = view.findViewById(R.id.fragment_edit_photo_seekbar_seekbar_degree);
        seekBarDegree.setText("0");
        //seekbar
        seekBar = view.findViewById(R.id.fragment_edit_photo_seek_bar);
    }

    private void initClick() {
        noMakeUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                niceImageView.setVisibility(View.VISIBLE);
                // Passes -1 to the adapter's set and redraws every row, so the list shows the tile
                // as the current choice.
                editPhotoAdapter.set(-1);
                editPhotoAdapter.notifyDataSetChanged();
                dataPassListener.onNoMakeUp();
                seekBar.setProgress(0);
                seekBarDegree.setText("0");
                // Every stored degree goes back to 0, so a later list tap restores 0 instead of an
                // older value.
                makeUpDegree.put(0, 0);
                makeUpDegree.put(1, 0);
                makeUpDegree.put(2, 0);
                makeUpDegree.put(3, 0);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int initialProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for programmatic setProgress calls, which keeps the label in step when
                // a list tap restores a stored value.
                seekBarDegree.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initialProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a finished drag commits a value: progress is stored under the current index
                // and sent as a fraction. The cast comes before the division, so 45 gives 0.45f;
                // integer division would give 0.
                int finalProgress = seekBar.getProgress();
                makeUpDegree.put(makeUp, seekBar.getProgress());
                dataPassListener.onMakeUp(makeUp,  (float)finalProgress / 100);
            }
        });
    }


    /**
     * The entries carry selectMakeUp values 0–3, so every index a tap can set already has a key in
     * makeUpDegree and the unboxing in onItemClick finds a value.
     */
    private void initData() {
        makeUpList = new ArrayList<>();
        makeUpList.add(new EditPhotoEntity(R.mipmap.meibai, "调光", 0, "autoBright"));
        makeUpList.add(new EditPhotoEntity(R.mipmap.mopi, "磨皮", 1, "autoSmooth"));
        makeUpList.add(new EditPhotoEntity(R.mipmap.ic_thinface, "瘦脸", 2, "autoThinFace"));
        makeUpList.add(new EditPhotoEntity(R.mipmap.ruihua, "锐化", 3, "autoSharp"));
        makeUpDegree = new HashMap<>();
        makeUpDegree.put(0, 0);
        makeUpDegree.put(1, 0);
        makeUpDegree.put(2, 0);
        makeUpDegree.put(3, 0);
    }

    private void setAdapter() {
        editPhotoAdapter = new EditPhotoAdapter(makeUpList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        editPhotoAdapter.setOnItemClickListener(new EditPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing an adjustment hides the "no make-up" mark.
                niceImageView.setVisibility(View.GONE);
                makeUp = makeUpList.get(position).getSelectMakeUp();
                int clickCount = makeUpList.get(position).getClickCount();
                LogUtils.d("makeup", makeUp);
                LogUtils.d("clickCount", clickCount);
                // A click count of 0 shows the slider at 0; otherwise the value last stored for
                // this index is restored.
                if (clickCount==0) {
                    seekBar.setProgress(0);
                    seekBarDegree.setText("0");
                } else {
                    seekBar.setProgress(makeUpDegree.get(makeUp));
                    seekBarDegree.setText(String.valueOf(makeUpDegree.get(makeUp)));
                }
            }
        });
        recyclerView.setAdapter(editPhotoAdapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initClick();
        initData();
        setAdapter();
    }

    /**
     * onNoMakeUp fires when the tile is tapped. onMakeUp fires on slider release with the index
     * (0–3) and progress divided by 100.
     */
    public interface OnMakeUpListener {
        void onNoMakeUp();

        void onMakeUp(int makeUpType, float degree);
    }
}
