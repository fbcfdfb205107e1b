/*
 * Adds the same spacing on all four sides of every RecyclerView item, using one offset value
 * applied to each item.
 */
package com.talravex.idphoto.ui.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//线性布局全方向间隔化
public class LinearSpacingAroundItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinearSpacingAroundItemDecoration(Context context, int dpSpacing) {
        this.spacing = dpSpacing;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets stack between neighbours: with spacing 8, two stacked items end up 16 apart,
        // while the list edges get 8.
        outRect.top = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }

}
