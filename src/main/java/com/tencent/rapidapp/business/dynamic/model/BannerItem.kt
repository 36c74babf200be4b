package com.tencent.rapidapp.business.dynamic.model

/**
 * 广告条目
 */
data class BannerItem(
    override val itemType: FeedItem.FeedType = FeedItem.FeedType.Banner,
    override val id: String = "BannerItem",
    /// 发布时间
    override val createTime: Long = 0L,
    override val geoInfo: GeoInfo = GeoInfo(),
    override val extra: FeedExtra = FeedExtra(),
    /// 文本内容
    val text: String,
    /// 上下架
    var hide: Boolean,
    var isMan: Boolean
) : FeedItem()
