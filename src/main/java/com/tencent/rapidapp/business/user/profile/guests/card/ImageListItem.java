/*
 * Profile list item holding one slice of gallery photos plus a showTitle flag; BasicItemBuilder
 * passes false and ExtendedItemBuilder passes true.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import java.util.List;

/**
 * 个人主页相册模块的 model
 */
public class ImageListItem extends ProfileItem {

    /**
     * The final slice a builder adds is a subList view backed by the builder's filtered list;
     * earlier two-photo slices are copies.
     */
    public List<CustomProfileInfo.UrlStatus> items;

    public boolean showTitle;

    public ImageListItem(List<CustomProfileInfo.UrlStatus> items, boolean showTitle) {
        this.items = items;
        this.showTitle = showTitle;
    }

    @Override
    public int getViewType() {
        return TYPE_IMAGE_LIST;
    }
}
