/*
 * Defines the sealed base type for entries in the feed list. Each entry exposes an id, a FeedType
 * tag, a creation time, location and extra data. The companion only forwards construction from
 * FeedInfo to FeedItemFactory, so the rules for choosing a subclass live there.
 */
package com.tencent.rapidapp.business.dynamic.model

import welratro.FeedInfo

sealed class FeedItem {
    companion object {
        @JvmStatic
        fun create(info: FeedInfo): FeedItem = FeedItemFactory.create(info)

        /**
         * Unlike create, an exception while building is logged and turned into an unknown item
         * rather than thrown.
         */
        @JvmStatic
        fun createSafe(info: FeedInfo): FeedItem = FeedItemFactory.createSafe(info)

        /**
         * Keeps only video, picture and profile-update feeds that build into a usable item, and
         * drops all other feeds from the result.
         */
        @JvmStatic
        fun createList(feeds: List<FeedInfo>) = FeedItemFactory.createList(feeds)
    }

    /**
     * 标签
     */
    abstract val id: String

    /**
     * 动态的类型
     */
    abstract val itemType: FeedType

    /**
     * 发布动态的时间
     */
    abstract val createTime: Long

    /**
     * Simply returns id.
     */
    val label: String
        get() = id

    /**
     * 位置信息
     */
    abstract val geoInfo: GeoInfo

    /**
     * 动态类型
     */
    enum class FeedType(val type: Int) {
        /**
         * 未知的类型
         */
        UnknownItem(-1),

        /**
         * 空白的项目
         */
        NullItem(0),

        /**
         * 头部的项目
         */
        Header(1),

        /**
         * 尾部的项目
         */
        Footer(2),

        /**
         * 更新头像
         */
        UpdateProfileFeed(3),

        /**
         * 图片
         */
        ImageFeed(4),

        /**
         * 视频
         */
        VideoFeed(5),

        /**
         * 发布动态的任务
         */
        PublishTask(6),

        /**
         * 横幅
         */
        Banner(7),
    }

    /**
     * 扩展数据
     */
    abstract val extra: FeedExtra

    /**
     * 获取动态的用户id
     */
    val uidOrEmpty: String
        get() = (this as? FeedItemInfo)?.uid ?: ""
}
