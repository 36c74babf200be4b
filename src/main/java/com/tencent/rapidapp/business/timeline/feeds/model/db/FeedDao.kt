/*
 * Room DAO that caches a user's feeds in two ways: Feed rows in the Feeds table, and FeedItem
 * objects serialized to JSON in the FeedEntity table, with per-user page info kept alongside.
 * saveFeeds turns each FeedItem into a FeedEntity through Moshi and inserts them all in one
 * transaction. getFeedItems reads the entities for a uid and rebuilds items through
 * FeedItemMapper. Entities that fail to parse are left out. Both insert paths replace rows whose
 * primary key already exists.
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.squareup.moshi.Moshi
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.FeedItemInfo
import com.tencent.rapidapp.business.dynamic.model.FeedItemMapper
import com.tencent.rapidapp.business.timeline.feeds.model.Feed

@Dao
@TypeConverters(FeedTypeConverters::class)
abstract class FeedDao {

    /**
     * Protected so callers go through saveFeeds, which does the FeedItem-to-entity conversion.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertFeedEntities(list: List<FeedEntity>): List<Long>

    @Query("SELECT * FROM FeedEntity WHERE uid = :uid")
    protected abstract fun queryFeedEntities(uid: String): List<FeedEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFeeds(feeds: List<Feed>)

    @Query("SELECT * FROM Feeds WHERE uid = :uid")
    abstract fun queryFeeds(uid: String): List<Feed>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPageInfo(pageInfo: PageInfoEntity)

    @Query("SELECT * from pageInfoEntity WHERE muid = :uid")
    abstract fun queryPageInfo(uid: String): PageInfoEntity

    @Query("DELETE FROM FeedEntity WHERE uid = :uid")
    abstract fun deleteFeedEntities(uid: String)

    @Transaction
    open fun saveFeeds(feeds: List<FeedItem>) {
        val list = ArrayList<FeedEntity>(feeds.size)
        for (item in feeds) {
            list.add(FeedEntity.fromFeed(item))
        }

        insertFeedEntities(list)
    }

    @Transaction
    open fun getFeedItems(uid: String): List<FeedItem> {
        val feedItems = ArrayList<FeedItem>()
        for (entity in queryFeedEntities(uid)) {
            // When parseFeed returns null the entity is skipped, so the result can be shorter than
            // the number of stored rows for that uid.
            entity.parseFeed()?.apply {
                feedItems.add(this)
            }
        }

        return feedItems
    }

    @Query("DELETE FROM Feeds WHERE uid = :uid")
    abstract fun deleteFeeds(uid: String)

    /**
     * feedId is the primary key, so saving an item with the same label replaces the earlier row,
     * even when that row belongs to another uid.
     */
    @Entity(tableName = "FeedEntity")
    data class FeedEntity(@PrimaryKey
                          val feedId: String,
                          val feedType: Int = 0,
                          val uid: String,
                          val feedJson: String) {
        companion object {

            fun fromFeed(target: FeedItem): FeedEntity {
                // Items that are not FeedItemInfo are stored with an empty uid, so getFeedItems
                // for a real uid never returns them. The Moshi adapter is built for the item's
                // runtime class, so fields of that class are serialized. itemType.type is stored
                // so parseFeed can choose how to read the JSON.
                return FeedEntity(target.label, target.itemType.type, (target as? FeedItemInfo)?.uid
                        ?: "", Moshi.Builder().build().adapter(target.javaClass).toJson(target))
            }
        }

        @Ignore
        fun parseFeed(): FeedItem? {
            // feedType and feedJson are the pair written by fromFeed, and together they decide
            // which item type is rebuilt.
            return FeedItemMapper.parseFeedItem(feedType, feedJson)
        }
    }
}
