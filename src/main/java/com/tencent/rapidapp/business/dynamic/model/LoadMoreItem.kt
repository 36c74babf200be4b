/*
 * Footer entry of the feed list that carries only a load-more status. Its id, time, location and
 * extra data are fixed defaults.
 */
package com.tencent.rapidapp.business.dynamic.model

data class LoadMoreItem(
    val status: LoadStatus = LoadStatus.Success
) : FeedItem() {
    /**
     * The setter is private and nothing here assigns it, so the value stays 0.
     */
    override var createTime: Long = 0
        private set

    override val itemType: FeedType = FeedType.Footer

    override val id = "LoadMoreItem"

    override val geoInfo: GeoInfo = GeoInfo()

    override val extra: FeedExtra = FeedExtra()

    enum class LoadStatus(val type: Int) {
        Unknown(-1),

        /**
         * 加载中
         */
        Loading(1),

        /**
         * 加载成功
         */
        Success(2),

        /**
         * 加载失败
         */
        Failed(3),

        /**
         * 加载完成，没有更多了
         */
        NoMore(4),
    }
}
