/*
 * Gives Room access to the FriendDynamicFeedListEntry list table and the serialized
 * DynamicFeedEntry rows it refers to. insertFeedUIItems writes both kinds of row in one
 * transaction, optionally clearing the list first. The queries read list rows alone, or as
 * FriendDynamicFeed with their feed data, including a positional paging source ordered by id.
 */
package com.tencent.rapidapp.business.dynamic.model

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class DynamicFeedDao {
    /**
     * 插入数据
     */
    @Transaction
    open fun insertFeedUIItems(items: Array<out FeedItem>, clearBeforeInsert: Boolean = false) {
        // Each item yields a DynamicFeedEntry holding its JSON and a list row with its type,
        // feedId and uid; all of them are built before anything is deleted.
        val feedIdUidPairs = items.map { item ->
            val entry = FeedItemMapper.toDbItem(item)
            val uid = item.uidOrEmpty
            entry to FriendDynamicFeedListEntry(item.itemType.type, entry.feedId, uid)
        }
        val (feedEntries, uidFeedEntries) = feedIdUidPairs.unzip()

        // 删除已经存在的
        if (clearBeforeInsert) {
            // Only FriendDynamicFeedListEntry rows are removed here; DynamicFeedEntry rows are
            // left in place.
            deleteAll()
        }

        insertDbItems(*feedEntries.toTypedArray())
        insertUidEntries(*uidFeedEntries.toTypedArray())
    }

    /**
     * 插入db数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDbItems(vararg dbContacts: DynamicFeedEntry): List<Long>

    /**
     * 插入多个db数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUidEntries(vararg uidEntries: FriendDynamicFeedListEntry)

    /**
     * 根据uid删除
     */
    @Query("DELETE FROM FriendDynamicFeedListEntry WHERE uid = :uid")
    abstract fun deleteByUid(uid: String): Int

    /**
     * 删除列表项
     */
    @Query("DELETE FROM FriendDynamicFeedListEntry")
    abstract fun deleteAll()

    /**
     * 根据feedId删除列表项
     */
    @Query("DELETE FROM FriendDynamicFeedListEntry WHERE feedId = :feedId")
    abstract fun deleteByFeedId(feedId: String): Int

    /**
     * 查询所有列表项及模型
     */
    @Transaction
    @Query("SELECT * FROM FriendDynamicFeedListEntry")
    abstract fun getAllWithItems(): List<FriendDynamicFeed>

    /**
     * 查询所有列表项
     */
    @Query("SELECT * FROM FriendDynamicFeedListEntry")
    abstract fun getAllEntries(): List<FriendDynamicFeedListEntry>

    /**
     * Transaction makes each page read its list rows and their related feed rows together.
     */
    @Transaction
    @Query("SELECT * FROM FriendDynamicFeedListEntry order by id asc")
    abstract fun getAllPaged(): PositionalDataSource<FriendDynamicFeed>

    companion object {
        const val TAG = "DynamicFeedDao"
    }
}
