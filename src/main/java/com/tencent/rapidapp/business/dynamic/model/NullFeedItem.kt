/*
 * One shared placeholder feed item with fixed empty values and the NullItem type.
 */
package com.tencent.rapidapp.business.dynamic.model

object NullFeedItem : FeedItem() {
    override val id: String = "NullItem"
    override val createTime: Long = 0
    override val extra: FeedExtra = FeedExtra()
    override val itemType: FeedType = FeedType.NullItem
    override val geoInfo: GeoInfo = GeoInfo()
}
