/*
 * Room query result that pairs a friend feed list row with the feed entries sharing its feedId.
 */
package com.tencent.rapidapp.business.dynamic.model

import androidx.room.Embedded
import androidx.room.Relation

data class FriendDynamicFeed(
    @Embedded val index: FriendDynamicFeedListEntry,
) {
    @Relation(parentColumn = "feedId", entityColumn = "feedId")
    lateinit var feeds: List<DynamicFeedEntry>
}
