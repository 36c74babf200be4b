/*
 * Profile list item that holds a CustomProfileInfo record and reports TYPE_TAG as its view type,
 * with no other state or logic.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

/**
 * 个人主页标签的model
 */
public class TagItem extends ProfileItem {

    public CustomProfileInfo info;

    public TagItem(CustomProfileInfo info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return TYPE_TAG;
    }
}
