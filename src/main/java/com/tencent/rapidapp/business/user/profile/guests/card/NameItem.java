/*
 * Profile list item that holds a CustomProfileInfo record and reports TYPE_NAME as its view type,
 * with no other state or logic.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

/**
 * 个人主页姓名的model
 */
public class NameItem extends ProfileItem {

    public CustomProfileInfo info;

    public NameItem(CustomProfileInfo info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return TYPE_NAME;
    }
}
