/*
 * Profile list item that holds a CustomProfileInfo record and reports TYPE_SIGNATURE as its view
 * type, with no other state or logic.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

/**
 * 个人主页个人简介的model
 */
public class SignatureItem extends ProfileItem {

    public CustomProfileInfo info;

    public SignatureItem(CustomProfileInfo info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return TYPE_SIGNATURE;
    }
}
