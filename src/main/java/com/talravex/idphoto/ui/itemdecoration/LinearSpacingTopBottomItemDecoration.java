/*
 * Adds the same spacing above and below every RecyclerView item, leaving the left and right
 * offsets at zero.
 */
package com.talravex.idphoto.ui.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//线性布局上下间隔化
public class LinearSpacingTopBottomItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinearSpacingTopBottomItemDecoration(Context context, int dpSpacing) {
        this.spacing = dpSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Top and bottom offsets stack, so with spacing 6 adjacent items sit 12 apart, and the
        // first and last items sit 6 from the edges.
        outRect.top = spacing;
        outRect.bottom = spacing;
    }

}
