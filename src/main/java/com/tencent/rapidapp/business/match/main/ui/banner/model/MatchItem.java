/*
 * Base for every banner card. Each subclass reports one type constant, which the delegates use to
 * pick a layout, and carries an index that is used with the type to identify items when diffing.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Objects;

public abstract class MatchItem {

    public static final int TYPE_WAITING_BOY = 0;
    public static final int TYPE_WAITING_GIRL = 1;
    public static final int TYPE_INVITE_UNLOCK = 2;
    public static final int TYPE_NEED_COMPLETE = 3;
    public static final int TYPE_VIP_UNLOCK = 4;
    public static final String ITEM_MODEL_TAG = "AbsInviteItemModel";

    /**
     * Defaults to 0, so two cards of the same type both left at 0 count as the same item in
     * DIFF_CALLBACK.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Identity is index plus type. Content equality falls back to equals, which none of the
     * subclasses shown overrides, so a new instance of the same card compares as changed.
     */
    public static DiffUtil.ItemCallback<MatchItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MatchItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MatchItem oldItem, @NonNull MatchItem newItem) {
            return oldItem.getIndex() == newItem.getIndex() && oldItem.getItemType() == newItem.getItemType();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MatchItem oldItem, @NonNull MatchItem newItem) {
            return Objects.equal(oldItem.getItemType(), newItem.getItemType()) && Objects.equal(oldItem, newItem);
        }
    };

    /**
     * Must return one of the TYPE constants above so that a delegate claims the item.
     */
    public abstract int getItemType();

}
