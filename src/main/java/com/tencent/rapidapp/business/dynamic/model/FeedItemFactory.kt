/*
 * Turns decoded FeedInfo messages into FeedItem subclasses chosen by content type, at three levels
 * of strictness. create lets exceptions escape, and createSafe logs them and returns an unknown
 * item. createList first filters to the supported types, builds each one safely, and then removes
 * null or unknown results. Every built item that is a FeedInfoHolder gets the whole message
 * re-encoded as Base64, so its feedInfo can be rebuilt later.
 */
package com.tencent.rapidapp.business.dynamic.model

import android.util.Base64
import android.util.Log
import app.log.Logger
import welratro.FeedContentType
import welratro.FeedInfo

object FeedItemFactory {
    private const val TAG = "FeedUIItem"

    /**
     * 创建或者返回容错的对象
     */
    fun create(info: FeedInfo): FeedItem {
        return createItem(info)
    }

    /**
     * 安全的创建动态
     */
    fun createSafe(info: FeedInfo) = createItemOrFallback(info)

    /**
     * 创建列表
     */
    fun createList(list: List<FeedInfo>): List<FeedItem> {
        return filterAndCreate(list)
    }

    private fun createItem(info: FeedInfo): FeedItem {
        val contentType = info.contentType?.value ?: 0
        val feedItem = when {
            contentType == FeedContentType.VideoContent.value -> VideoFeedItem.create(info)
            contentType == FeedContentType.PictureContent.value -> ImageFeedItem.fromFeedInfo(info)
            contentType == FeedContentType.ProfileUpdateContent.value -> UpdateProfileFeedItem.create(info)
            else -> UnknownUIItem(info.id, info)
        }
        // Stores the full message, not only the fields the item read, so FeedInfoHolder.feedInfo
        // decodes back to the same FeedInfo.
        if (feedItem is FeedInfoHolder) {
            feedItem.feedInfoBase64 = Base64.encodeToString(FeedInfo.ADAPTER.encode(info), Base64.NO_WRAP)
        }
        return feedItem
    }

    private fun createItemOrFallback(info: FeedInfo): FeedItem {
        return try {
            createItem(info)
        } catch (e: Exception) {
            Logger.error(TAG, "Error createFrom: $info, ${Log.getStackTraceString(e)}")
            UnknownUIItem.create(info)
        }
    }

    private fun filterAndCreate(list: List<FeedInfo>): List<FeedItem> {
        return list.filter {
            val contentType = it.contentType?.value ?: 0
            // After this filter createItem never takes its else branch, so any UnknownUIItem below
            // comes only from a caught exception.
            contentType in listOf(
                FeedContentType.VideoContent.value,
                FeedContentType.PictureContent.value,
                FeedContentType.ProfileUpdateContent.value,
            )
        }.map {
            createItemOrFallback(it)
        }.filterIndexed { index, item ->
            when (item) {
                is NullFeedItem -> {
                    // The index counts positions after the type filter, not in the input list.
                    Logger.debug(TAG, "Error: $index is null feed")
                    false
                }
                is UnknownUIItem -> {
                    Logger.debug(TAG, "Error: $index is known feed, $item")
                    false
                }
                else -> true
            }
        }
    }
}
