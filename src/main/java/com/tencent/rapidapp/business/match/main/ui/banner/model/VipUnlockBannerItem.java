/*
 * Data-less VIP card, identified only by TYPE_VIP_UNLOCK.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.model;

public class VipUnlockBannerItem extends MatchItem {
    @Override
    public int getItemType() {
        return TYPE_VIP_UNLOCK;
    }
}
