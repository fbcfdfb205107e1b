/*
 * Pads every RecyclerView item on its left, right and top by one spacing value, with no bottom
 * offset.
 */
package com.talravex.idphoto.ui.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//线性布局左、右、上方向间隔化
public class LinearSpacingLeftRightTopItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinearSpacingLeftRightTopItemDecoration(Context context, int dpSpacing) {
        this.spacing = dpSpacing;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With spacing 8, vertical neighbours are 8 apart because only top offsets separate them,
        // while side-by-side neighbours are 16 apart.
        outRect.top = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }

}
