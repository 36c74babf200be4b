/*
 * Stores friend feed list rows and the JSON feed rows they point to, through a RoomDatabase. Each
 * write uses an insertion adapter or a shared delete statement inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so a throw skips the success mark and
 * the transaction rolls back. Reads turn each FriendDynamicFeedListEntry row into a
 * FriendDynamicFeed and group rows by feedId in an ArrayMap of shared lists. attachFeeds then runs
 * a second IN query against DynamicFeedEntry and appends the matching entries into those lists.
 * getAllPaged does the same per page inside a LimitOffsetDataSource that watches both tables.
 */
package com.tencent.rapidapp.business.dynamic.model;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.PositionalDataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FriendDynamicFeedDao extends DynamicFeedDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter friendFeedInsertionAdapter;
    private final EntityInsertionAdapter dynamicFeedInsertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByFeedIdStatement;
    private final SharedSQLiteStatement deleteByUidStatement;

    public FriendDynamicFeedDao(final RoomDatabase __db) {
        this.db = __db;
        this.friendFeedInsertionAdapter = new EntityInsertionAdapter<FriendDynamicFeedListEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an autoId of 0 into NULL, so SQLite assigns a fresh id for new
                // entries. A nonzero autoId targets that row, and OR REPLACE deletes any row that
                // conflicts and writes this one in its place.
                return "INSERT OR REPLACE INTO `FriendDynamicFeedListEntry`(`id`,`feedType`,`feedId`,`uid`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendDynamicFeedListEntry value) {
                // autoId is bound as-is; the query's nullif is what maps 0 to "new row".
                stmt.bindLong(1, (long) value.getAutoId());
                stmt.bindLong(2, (long) value.getFeedType());
                if (value.getFeedId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFeedId());
                }

                if (value.getUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUid());
                }

            }
        };
        this.dynamicFeedInsertionAdapter = new EntityInsertionAdapter<DynamicFeedEntry>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting an entry that conflicts with a stored one overwrites
                // it instead of failing.
                return "INSERT OR REPLACE INTO `DynamicFeedEntry`(`feedId`,`feedJson`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicFeedEntry value) {
                if (value.getFeedId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFeedId());
                }

                if (value.getFeedJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFeedJson());
                }

            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FriendDynamicFeedListEntry";
            }
        };
        this.deleteByFeedIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FriendDynamicFeedListEntry WHERE feedId = ?";
            }
        };
        this.deleteByUidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FriendDynamicFeedListEntry WHERE uid = ?";
            }
        };
    }

    @Override
    public void insertUidEntries(FriendDynamicFeedListEntry... entries) {
        // All entries commit together or none do: if one insert throws, setTransactionSuccessful
        // is never reached and endTransaction rolls the whole batch back.
        this.db.beginTransaction();

        try {
            this.friendFeedInsertionAdapter.insert(entries);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public List<Long> insertDbItems(DynamicFeedEntry... feeds) {
        this.db.beginTransaction();

        List ids;
        try {
            // Returns one row id per feed, in the same order as the arguments.
            ids = this.dynamicFeedInsertionAdapter.insertAndReturnIdsList(feeds);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return ids;
    }

    @Override
    public void insertFeedUIItems(FeedItem[] items, boolean isSync) {
        this.db.beginTransaction();

        try {
            // Any writes the base implementation issues run inside this transaction and roll back
            // together if it throws.
            super.insertFeedUIItems(items, isSync);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public List<FriendDynamicFeed> getAllWithItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FriendDynamicFeedListEntry", 0);
        // The list query and the follow-up DynamicFeedEntry query in attachFeeds run in one
        // transaction, so both read the same database state.
        this.db.beginTransaction();

        List result;
        try {
            Cursor cursor = this.db.query(query);

            try {
                ArrayMap feedMap = new ArrayMap();
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int feedTypeIndex = cursor.getColumnIndexOrThrow("feedType");
                int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
                int uidIndex = cursor.getColumnIndexOrThrow("uid");
                ArrayList items = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    FriendDynamicFeedListEntry _item;
                    // The entry is null only when all four columns are NULL; a wrapper is still
                    // built and added for that row.
                    if (cursor.isNull(idIndex) && cursor.isNull(feedTypeIndex) && cursor.isNull(feedIdIndex) && cursor.isNull(uidIndex)) {
                        _item = null;
                    } else {
                        int _tmpFeedType = cursor.getInt(feedTypeIndex);
                        String _tmpFeedId = cursor.getString(feedIdIndex);
                        String _tmpUid = cursor.getString(uidIndex);
                        _item = new FriendDynamicFeedListEntry(_tmpFeedType, _tmpFeedId, _tmpUid);
                        _item.setAutoId(cursor.getInt(idIndex));
                    }

                    FriendDynamicFeed allItems = new FriendDynamicFeed(_item);
                    // Rows with the same feedId share one list object, so one attachFeeds pass
                    // fills all of them. For example, two rows with feedId "a" both point at the
                    // same list, and one stored DynamicFeedEntry "a" shows up in both wrappers.
                    if (!cursor.isNull(feedIdIndex)) {
                        String key = cursor.getString(feedIdIndex);
                        ArrayList feedList = (ArrayList) feedMap.get(key);
                        if (feedList == null) {
                            feedList = new ArrayList();
                            feedMap.put(key, feedList);
                        }

                        allItems.feeds = feedList;
                    }

                    items.add(allItems);
                }

                // This must run after the loop, once feedMap holds every feedId on the page; it
                // fills the lists already referenced by the wrappers in items.
                this.attachFeeds(feedMap);
                this.db.setTransactionSuccessful();
                result = items;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.db.endTransaction();
        }

        return result;
    }

    @Override
    public List<FriendDynamicFeedListEntry> getAllEntries() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FriendDynamicFeedListEntry", 0);
        Cursor cursor = this.db.query(query);

        List result;
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int feedTypeIndex = cursor.getColumnIndexOrThrow("feedType");
            int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
            int uidIndex = cursor.getColumnIndexOrThrow("uid");
            ArrayList items = new ArrayList(cursor.getCount());

            FriendDynamicFeedListEntry _item;
            while (cursor.moveToNext()) {
                int _tmpFeedType = cursor.getInt(feedTypeIndex);
                String _tmpFeedId = cursor.getString(feedIdIndex);
                String _tmpUid = cursor.getString(uidIndex);
                _item = new FriendDynamicFeedListEntry(_tmpFeedType, _tmpFeedId, _tmpUid);
                _item.setAutoId(cursor.getInt(idIndex));
                items.add(_item);
            }

            result = items;
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }

    @Override
    public PositionalDataSource<FriendDynamicFeed> getAllPaged() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FriendDynamicFeedListEntry order by id asc", 0);
        // The named tables are observed, so a change to either list rows or feed JSON invalidates
        // this source and paging reloads. The true flag makes each page's query and conversion run
        // in a transaction.
        return new LimitOffsetDataSource<FriendDynamicFeed>(db, query, true, "DynamicFeedEntry", "FriendDynamicFeedListEntry") {
            @Override
            protected List<FriendDynamicFeed> convertRows(Cursor cursor) {
                ArrayMap feedMap = new ArrayMap();
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int feedTypeIndex = cursor.getColumnIndexOrThrow("feedType");
                int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
                int uidIndex = cursor.getColumnIndexOrThrow("uid");
                ArrayList items = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    FriendDynamicFeedListEntry _item;
                    if (cursor.isNull(idIndex) && cursor.isNull(feedTypeIndex) && cursor.isNull(feedIdIndex) && cursor.isNull(uidIndex)) {
                        _item = null;
                    } else {
                        int _tmpFeedType = cursor.getInt(feedTypeIndex);
                        String _tmpFeedId = cursor.getString(feedIdIndex);
                        String _tmpUid = cursor.getString(uidIndex);
                        _item = new FriendDynamicFeedListEntry(_tmpFeedType, _tmpFeedId, _tmpUid);
                        _item.setAutoId(cursor.getInt(idIndex));
                    }

                    FriendDynamicFeed allItems = new FriendDynamicFeed(_item);
                    if (!cursor.isNull(feedIdIndex)) {
                        String key = cursor.getString(feedIdIndex);
                        ArrayList feedList = (ArrayList) feedMap.get(key);
                        if (feedList == null) {
                            feedList = new ArrayList();
                            feedMap.put(key, feedList);
                        }

                        allItems.feeds = feedList;
                    }

                    items.add(allItems);
                }

                attachFeeds(feedMap);
                return items;
            }
        };
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even if the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(stmt);
        }

    }

    @Override
    public int deleteByFeedId(String feedId) {
        SupportSQLiteStatement stmt = this.deleteByFeedIdStatement.acquire();
        this.db.beginTransaction();

        Integer result;
        try {
            // A null feedId binds NULL, and "feedId = NULL" matches nothing in SQL, so a null
            // argument deletes 0 rows.
            if (feedId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, feedId);
            }

            // The number of rows removed becomes the return value; 0 means no row had that feedId.
            int count = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            result = count;
        } finally {
            this.db.endTransaction();
            this.deleteByFeedIdStatement.release(stmt);
        }

        return result;
    }

    @Override
    public int deleteByUid(String uid) {
        SupportSQLiteStatement stmt = this.deleteByUidStatement.acquire();
        this.db.beginTransaction();

        Integer result;
        try {
            // As with deleteByFeedId, a null uid binds NULL and therefore deletes 0 rows.
            if (uid == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, uid);
            }

            int count = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            result = count;
        } finally {
            this.db.endTransaction();
            this.deleteByUidStatement.release(stmt);
        }

        return result;
    }

    /**
     * @param dataMap key:feedId, value:list of DynamicFeedEntry
     */
    private void attachFeeds(ArrayMap<String, ArrayList<DynamicFeedEntry>> dataMap) {
        Set feedIds = dataMap.keySet();
        if (!feedIds.isEmpty()) {
            // 999 is SQLite's classic limit on bound parameters per statement. Larger maps are
            // split, and each chunk recurses into the else branch; for example, 2500 feedIds run
            // as 999, 999 and 502.
            if (dataMap.size() > 999) {
                // split into chunks of at most 999 bound arguments
                int maxSize = 999;
                int tmpCount = 0;
                ArrayMap<String, ArrayList<DynamicFeedEntry>> tmpMap = new ArrayMap(maxSize);
                int size = dataMap.size();

                for (int i = 0; i < size; i++) {
                    // The values are the caller's own list objects, so filling them through tmpMap
                    // fills the lists the wrappers hold. Clearing tmpMap afterwards drops only the
                    // references, not the filled lists.
                    tmpMap.put(dataMap.keyAt(i), (ArrayList) dataMap.valueAt(i));
                    ++tmpCount;
                    if (tmpCount == maxSize) {
                        this.attachFeeds(tmpMap);
                        tmpCount = 0;
                        tmpMap.clear();
                    }
                }

                if (tmpCount > 0) {
                    this.attachFeeds(tmpMap);
                }

            } else {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("SELECT `feedId`,`feedJson` FROM `DynamicFeedEntry` WHERE `feedId` IN (");
                int inCount = feedIds.size();
                StringUtil.appendPlaceholders(builder, inCount);
                builder.append(")");
                String sql = builder.toString();
                // The argument count equals the number of placeholders appended above.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0 + inCount);
                int argIndex = 1;

                // Bind positions are 1-based; argIndex advances in the loop header once per key.
                for (Iterator iterator = feedIds.iterator(); iterator.hasNext(); ++argIndex) {
                    String _item = (String) iterator.next();
                    if (_item == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, _item);
                    }
                }

                Cursor cursor = this.db.query(query);

                try {
                    // getColumnIndex returns -1 rather than throwing when the column is absent.
                    // Returning here leaves every list empty, and finally still closes the cursor.
                    int itemKeyIndex = cursor.getColumnIndex("feedId");
                    if (itemKeyIndex == -1) {
                        return;
                    }

                    int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
                    int _cursorIndexOfFeedJson = cursor.getColumnIndexOrThrow("feedJson");

                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(itemKeyIndex)) {
                            String key = cursor.getString(itemKeyIndex);
                            // Each result row is matched back to its list by the returned feedId;
                            // rows whose key is not in the map are skipped.
                            ArrayList feedList = (ArrayList) dataMap.get(key);
                            if (feedList != null) {
                                String entryFeedId = cursor.getString(feedIdIndex);
                                String feedJson = cursor.getString(_cursorIndexOfFeedJson);
                                DynamicFeedEntry entry = new DynamicFeedEntry(entryFeedId, feedJson);
                                feedList.add(entry);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }

            }
        }
    }
}
