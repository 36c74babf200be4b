/*
 * JSON model for a feed's visit count and its check and delete status codes, each defaulting to 0.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import welratro.FeedInfo

@JsonClass(generateAdapter = true)
data class FeedExtra(
        val visitCount: Long = 0,
        val checkStatus: Int = 0,
        val deleteStatus: Int = 0
) {
    companion object {
        fun fromFeedInfo(feed: FeedInfo): FeedExtra {
            // Any null link in the FeedInfo chain maps that field to 0.
            return FeedExtra(
                    feed.feedExternInfo?.visitCount ?: 0L,
                    feed.status?.checkStaus?.value ?: 0,
                    feed.status?.deleteStatus?.value ?: 0
            )
        }
    }
}
