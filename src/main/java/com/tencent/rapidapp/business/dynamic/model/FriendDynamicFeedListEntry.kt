package com.tencent.rapidapp.business.dynamic.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FriendDynamicFeedListEntry")
data class FriendDynamicFeedListEntry(
    val feedType: Int,
    val feedId: String,
    val uid: String = ""
) {
    /**
     * The key is generated, so the same feedId may appear in several rows.
     */
    @PrimaryKey(autoGenerate = true)
    var autoId = 0
}
