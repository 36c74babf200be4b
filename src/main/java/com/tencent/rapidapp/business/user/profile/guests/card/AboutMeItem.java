/*
 * Profile list item that holds a CustomProfileInfo record and reports TYPE_ABOUT_ME as its view
 * type, with no other state or logic.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

/**
 * 个人主页个人简介的model
 */
public class AboutMeItem extends ProfileItem {

    public CustomProfileInfo info;

    public AboutMeItem(CustomProfileInfo info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return TYPE_ABOUT_ME;
    }
}
