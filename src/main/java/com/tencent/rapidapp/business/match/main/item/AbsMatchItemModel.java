/*
 * Base model for rows of the match list, plus the DiffUtil callback that compares them. Two rows
 * count as the same entry when both their view type and their item type match. Their contents are
 * the same when their pinned states match and equals holds. Subclasses that don't override equals
 * therefore compare by identity. Subclasses supply getItemType, and isPinned defaults to false.
 */
package com.tencent.rapidapp.business.match.main.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Objects;

import app.log.Logger;

public abstract class AbsMatchItemModel {
    public static final int TYPE_INVALID         = -1 ; // 无效的
    public static final int TYPE_NONE            = 0  ;
    public static final int TYPE_PERSON          = 1  ;
    public static final int TYPE_REFRESH         = 2  ;
    public static final int TYPE_FOOTER          = 3  ;
    public static final int TYPE_COUNTDOWN       = 4  ;
    public static final int TYPE_LOADING         = 5  ;
    public static final int TYPE_EMPTY           = 6  ;

    public static final int TYPE_HEADER          = 10 ;
    public static final int TYPE_PARTY           = 11 ;
    public static final int TYPE_ENTRY           = 12 ;
    public static final int TYPE_TASK            = 13 ;

    public static final String TAG            = "AbsMatchItemModel";

    /**
     * Example: two PersonMatchItemModels with different uids but the same view type count as the
     * same entry, since only types are compared. Their equals then fails, so DiffUtil rebinds the
     * row instead of moving it.
     */
    public static DiffUtil.ItemCallback<AbsMatchItemModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<AbsMatchItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull AbsMatchItemModel oldItem, @NonNull AbsMatchItemModel newItem) {
            return oldItem.getViewType() == newItem.getViewType() && oldItem.getItemType() == newItem.getItemType();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AbsMatchItemModel oldItem, @NonNull AbsMatchItemModel newItem) {

            boolean same = Objects.equal(oldItem.isPinned(), newItem.isPinned())
                    && Objects.equal(oldItem, newItem);
            Logger.error(TAG, "PersonCountDownRefreshItemModel areContentsTheSame (%b) %d %b", same, oldItem.getItemType(), Objects.equal(oldItem, newItem));
            return same;
        }
    };

    /**
     * Defaults to 0 and is set apart from getItemType, so areItemsTheSame checks two separate
     * keys.
     */
    private int viewType = 0;
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int type){
        viewType = type;
    }

    public abstract int getItemType();

    /**
     * A subclass that overrides this changes the content check: if pinned differs, the contents
     * count as different.
     */
    public boolean isPinned(){
        return false;
    }
}
