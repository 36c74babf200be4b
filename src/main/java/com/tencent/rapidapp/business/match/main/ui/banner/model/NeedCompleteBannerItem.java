/*
 * Marker card for profile completion; it carries no data and only reports TYPE_NEED_COMPLETE.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.model;

public class NeedCompleteBannerItem extends MatchItem {
    public static final String NEED_COMPLETE_TAG = "NeedCompleteBannerItemModel";

    @Override
    public int getItemType() {
        return TYPE_NEED_COMPLETE;
    }
}
