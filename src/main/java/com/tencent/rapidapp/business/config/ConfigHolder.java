/*
 * Flat holder for the banner, price and meet settings taken from one decoded VoiceChatConfig.
 * ConfigRepository builds a new holder for each config it decodes and then publishes that holder.
 */
package com.tencent.rapidapp.business.config;

import midemex.BannerConfig;

import lannovo.MeetConfig;
import lannovo.PriceConfig;
import lannovo.VoiceChatConfig;

public class ConfigHolder {
    public BannerConfig activityBanner;
    public BannerConfig heartBeatBanner;
    public PriceConfig heartBeatPrice;
    public BannerConfig seenStrangerBanner;
    public BannerConfig cdBanner;
    public BannerConfig cdViewBanner;
    public BannerConfig vipBanner;
    public MeetConfig meetConfig;

    /**
     * The config must not be null. A field left unset in it overwrites this holder's field with
     * null.
     */
    public void update(VoiceChatConfig config) {
        this.activityBanner = config.activityBanner;
        this.heartBeatBanner = config.heartBeatBanner;
        this.heartBeatPrice = config.heartBeatPrice;
        this.seenStrangerBanner = config.seenStrangerBanner;
        this.cdBanner = config.cdBanner;
        this.cdViewBanner = config.cdViewBanner;
        this.vipBanner = config.vipBanner;
        this.meetConfig = config.meetConfig;
    }

}
