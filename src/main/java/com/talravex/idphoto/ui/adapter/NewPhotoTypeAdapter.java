/*
 * Shows photo-type names as tabs, with one highlighted in blue with its underline visible and the
 * rest in black. updateUi stores the highlight state without redrawing, so callers must refresh
 * the adapter afterwards for the change to show.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class NewPhotoTypeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Static, so a code set through one instance applies to every instance.
     */
    private static int updateUiCode;
    private int oldPosition = 0;


    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, String photoType) {
        quickViewHolder.setText(R.id.name, photoType);
        // While oldPosition is 0, the first tab is highlighted whatever updateUiCode is.
        if (oldPosition == 0 && position == 0){
            quickViewHolder.setTextColor(R.id.name, Color.BLUE);
            quickViewHolder.setVisible(R.id.line, true);
        } else {
            quickViewHolder.setTextColor(R.id.name, Color.BLACK);
            quickViewHolder.setVisible(R.id.line, false);
        }

        // Code 1 also highlights the tab at oldPosition. For example, updateUi(1, 3) marks tab 3;
        // any other code leaves only the default case above.
        if (updateUiCode == 1){
            if (oldPosition == position){
                quickViewHolder.setTextColor(R.id.name, Color.BLUE);
                quickViewHolder.setVisible(R.id.line, true);
            }
        }

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_mainfragment_display_type, viewGroup);
    }


    public void updateUi(int updateUiCode, int oldPosition){
        NewPhotoTypeAdapter.updateUiCode = updateUiCode;
        this.oldPosition = oldPosition;
    }


}
