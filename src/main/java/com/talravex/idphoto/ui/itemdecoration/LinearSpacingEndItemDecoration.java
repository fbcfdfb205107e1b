/*
 * Gives every RecyclerView item a gap on its right side only, leaving the other sides at zero.
 */
package com.talravex.idphoto.ui.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//线性布局尾部间隔化
public class LinearSpacingEndItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinearSpacingEndItemDecoration(Context context, int dpSpacing) {
        this.spacing = dpSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes the rect first, so only the right offset set next is non-zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = spacing; // 只在右方设置间隔
    }

}
