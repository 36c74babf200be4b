/*
 * Profile list item with no data; it only reports TYPE_DIVIDER as its view type.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

public class DividerItem extends ProfileItem {

    @Override
    public int getViewType() {
        return TYPE_DIVIDER;
    }
}
