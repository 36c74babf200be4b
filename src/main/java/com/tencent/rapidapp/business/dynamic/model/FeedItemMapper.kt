/*
 * Converts feed items to and from the JSON stored in the database, using one shared Moshi
 * instance. Any item that cannot be rebuilt comes back as NullFeedItem.
 */
package com.tencent.rapidapp.business.dynamic.model

import android.util.Log
import app.log.Logger
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

object FeedItemMapper {

    val moshi = Moshi.Builder().build()

    /**
     * The adapter is chosen by the item's runtime class, so the fields of the concrete subtype are
     * written.
     */
    fun toDbItem(item: FeedItem): DynamicFeedEntry {
        return DynamicFeedEntry(
            feedId = item.id,
            feedJson = moshi.adapter(item.javaClass).toJson(item)
        )
    }

    fun toFeedItem(feed: FriendDynamicFeed?): FeedItem {
        if (feed == null || feed.feeds.isEmpty()) return NullFeedItem
        // Only the first feed row is read, and its type comes from the list row, not from the
        // JSON.
        val feedEntry = feed.feeds[0]
        return parseFeedItem(feed.index.feedType, feedEntry.feedJson)
    }

    fun parseFeedItem(feedType: Int, feedJson: String): FeedItem {
        // Only JsonDataException is caught and logged; other exceptions thrown by fromJson reach
        // the caller.
        return try {
            // Only these three types are decoded; any other type, or JSON that decodes to null,
            // yields NullFeedItem.
            val feedItem: FeedItem? = when (feedType) {
                FeedItem.FeedType.UpdateProfileFeed.type ->
                    moshi.adapter(UpdateProfileFeedItem::class.java).fromJson(feedJson)
                FeedItem.FeedType.ImageFeed.type ->
                    moshi.adapter(ImageFeedItem::class.java).fromJson(feedJson)
                FeedItem.FeedType.VideoFeed.type ->
                    moshi.adapter(VideoFeedItem::class.java).fromJson(feedJson)
                else -> null
            }
            feedItem ?: NullFeedItem
        } catch (e: JsonDataException) {
            Logger.errorRaw("DynamicFeedDbItems.kt", "Error! Json is illegal ${e.message} " +
                    "$feedType, $feedJson, ${Log.getStackTraceString(e)}")
            NullFeedItem
        }
    }
}
