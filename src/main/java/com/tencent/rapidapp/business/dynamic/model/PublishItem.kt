package com.tencent.rapidapp.business.dynamic.model

import app.publish.model.data.PublishEntity

/**
 * Wraps a pending publish entity so it can be listed with feed items.
 */
data class PublishItem(
    override val itemType: FeedItem.FeedType = FeedItem.FeedType.PublishTask,
    override val id: String,
    override val createTime: Long = 0,
    override val geoInfo: GeoInfo = GeoInfo(),
    override val extra: FeedExtra = FeedExtra(),
    val content: PublishEntity
) : FeedItem() {

    /**
     * What the moments list compares for a moment being published: its [ContentRef.fileId] counts the
     * files that its uploads have answered, 0 until the first.
     */
    fun getContentRef() = ContentRef(content.processData?.urlCount ?: 0)

    data class ContentRef(val fileId: Int)
}
