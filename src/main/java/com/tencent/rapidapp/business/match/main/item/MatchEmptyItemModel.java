/*
 * List row for the empty state: item type TYPE_EMPTY and no data.
 */
package com.tencent.rapidapp.business.match.main.item;

public class MatchEmptyItemModel extends AbsMatchItemModel {
    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_EMPTY;
    }
}
