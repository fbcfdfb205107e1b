/*
 * Tells DiffUtil, as used by a ListAdapter or AsyncListDiffer, how to match and compare
 * SpecificationEntity items when a list is updated.
 */
package com.talravex.idphoto.ui.Entity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * @ClassName SpecificationDiffCallBack
 * @Description 规格差异比较回调
 */
public class SpecificationDiffCallBack extends DiffUtil.ItemCallback<SpecificationEntity> {
    /**
     * Two entries count as the same item when their getId values match, which lets DiffUtil treat
     * a repositioned entry as a move rather than a removal and an insert.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SpecificationEntity oldItem, @NonNull SpecificationEntity newItem) {
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Called only for pairs that matched above; their contents count as unchanged when
     * getSpecificationId matches, so changes to other fields do not cause a rebind.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SpecificationEntity oldItem, @NonNull SpecificationEntity newItem) {
        return oldItem.getSpecificationId() == newItem.getSpecificationId();
    }
}
