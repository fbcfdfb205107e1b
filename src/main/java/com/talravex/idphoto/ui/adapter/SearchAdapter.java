/*
 * One-row search bar that shows either an editable field or a plain text view in the same slot.
 * The choice depends on the flag passed to the constructor, the only place in this code that sets
 * it.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talravex.idphoto.R;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class SearchAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    public SearchAdapter(boolean banEditFun) {
        isBanEditFun = banEditFun;
    }

    boolean isBanEditFun;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        EditText mEdittext = holder.findView(R.id.activity_main_search_edit);
        TextView mTextview = holder.findView(R.id.activity_main_search_text);

        // Exactly one of the two views is visible: true hides the EditText and shows the TextView,
        // false does the reverse. Both are set on every bind, so a reused holder never shows both.
        if (isBanEditFun) {
            mEdittext.setVisibility(View.GONE);
            mTextview.setVisibility(View.VISIBLE);
        } else {
            mEdittext.setVisibility(View.VISIBLE);
            mTextview.setVisibility(View.GONE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_item_search, parent);
    }
}
