/*
 * Wraps a raw FeedInfo as a FeedItem tagged UnknownItem, with zero creation time and default geo
 * info and extras.
 */
package com.tencent.rapidapp.business.dynamic.model

import welratro.FeedInfo
import java.util.concurrent.atomic.AtomicLong

data class UnknownUIItem(
    override val id: String,
    val data: FeedInfo,
    override val itemType: FeedItem.FeedType = FeedItem.FeedType.UnknownItem,
    override val createTime: Long = 0,
    override val geoInfo: GeoInfo = GeoInfo(),
    override val extra: FeedExtra = FeedExtra(),
) : FeedItem() {
    companion object Factory {
        private val idCounter = AtomicLong(0)

        /**
         * The shared atomic counter gives each item created here a distinct id across threads,
         * e.g. UnknownUIItem-1, then UnknownUIItem-2.
         */
        fun create(data: FeedInfo) = UnknownUIItem("UnknownUIItem-${idCounter.incrementAndGet()}", data)
    }
}
