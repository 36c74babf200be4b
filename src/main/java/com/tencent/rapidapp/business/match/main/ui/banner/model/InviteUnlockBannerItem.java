package com.tencent.rapidapp.business.match.main.ui.banner.model;

/**
 * The invite banner: its link, title and type come from the invite config.
 */
public class InviteUnlockBannerItem extends MatchItem {
    public final String url;
    public final String title;
    public final String bannerType;

    public InviteUnlockBannerItem(String url, String title, String bannerType) {
        this.url = url;
        this.title = title;
        this.bannerType = bannerType;
    }

    @Override
    public int getItemType() {
        return TYPE_INVITE_UNLOCK;
    }
}
