/*
 * Stores publish entities in the Room table PublishEntity, mapping each field to a column and
 * turning processData and location into strings and back through FeedTypeConverters. Writes go
 * through adapters and reusable statements built once in the constructor, and each write opens a
 * transaction that ends in a finally block, so a thrown error rolls the change back. Reads build
 * entities from a cursor ordered newest createTime first, either once or as LiveData that reruns
 * its query whenever the table is invalidated. The two count queries share a private helper that
 * closes the cursor and releases the pooled query.
 */
package com.tencent.rapidapp.business.timeline.publish.model.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.rapidapp.business.timeline.feeds.model.db.FeedTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.publish.model.data.PublishEntity;

public final class PublishEntityDaoImpl extends PublishDao {

    /**
     * One converter serves both the insert binding and both read paths, so the strings it writes
     * must be the same formats its parse methods accept.
     */
    private final FeedTypeConverters converter = new FeedTypeConverters();
    private final RoomDatabase database;
    /**
     * The insert uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites
     * that row instead of failing.
     */
    private final EntityInsertionAdapter<PublishEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PublishEntity> deletionAdapter;
    /**
     * Each shared statement is compiled once and reused: callers acquire it, bind, execute, and
     * must release it in finally so the next call can get it back.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteByStateStatement;
    private final SharedSQLiteStatement updateStateStatement;

    public PublishEntityDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<PublishEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PublishEntity entity) {
                // Bind positions follow the column order in createQuery: id 1, processData 2,
                // location 3, createTime 4, feedId 5, state 6.
                String id = entity.entityId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String processData = PublishEntityDaoImpl.this.converter.publishProcessDataToString(entity.processData);
                if (processData == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, processData);
                }
                String location = PublishEntityDaoImpl.this.converter.publishLocationToString(entity.location);
                if (location == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, location);
                }
                statement.bindLong(4, entity.createTime);
                // The entity's remark field is written to the feedId column, and both read paths
                // read it back from that column into remark.
                String feedId = entity.remark;
                if (feedId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, feedId);
                }
                statement.bindLong(6, entity.state);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PublishEntity`(`id`,`processData`,`location`,`createTime`,`feedId`,`state`) VALUES (?,?,?,?,?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<PublishEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PublishEntity entity) {
                String id = entity.entityId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PublishEntity` WHERE `id` = ?";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM PublishEntity WHERE id = ?";
            }
        };
        deleteByStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM PublishEntity WHERE state = ?";
            }
        };
        updateStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so the lower-case publishentity here is
                // the same table that the other statements use.
                return "UPDATE publishentity SET state = ? WHERE state = ?";
            }
        };
    }

    @Override
    public int deleteEntity(PublishEntity entity) {
        database.beginTransaction();
        int total = 0;
        try {
            // handle returns the number of rows removed, so it is 0 when no row has this entity's
            // id.
            total += deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return total;
    }

    @Override
    public void insertEntity(PublishEntity entity) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteEntities(List<PublishEntity> entityList) {
        database.beginTransaction();
        int total = 0;
        try {
            // handleMultiple adds up the rows deleted across the list, and the one transaction
            // means a failure part-way undoes the earlier deletes too.
            total += deletionAdapter.handleMultiple(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return total;
    }

    @Override
    public void insertEntities(List<PublishEntity> entityList) {
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so an exception on any entity rolls
            // back every row of the batch.
            insertionAdapter.insert(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(String id) {
        // The statement is acquired before the transaction and released in finally after it ends,
        // whatever the outcome.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        database.beginTransaction();
        try {
            // A null id binds NULL, and in SQL `id = NULL` matches no row, so nothing is deleted.
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<PublishEntity>> getAllLiveData() {
        // This query is acquired once and reused by every recompute of the LiveData; it is
        // released only in finalize, when the LiveData object is collected.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PublishEntity ORDER BY createTime DESC", 0);
        return new ComputableLiveData<List<PublishEntity>>(database.getQueryExecutor()) {
            private InvalidationTracker.Observer observer;

            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            protected List<PublishEntity> compute() {
                // The observer is created on the first compute, on the query executor. It is
                // registered weakly, so the tracker does not hold it alive; the field keeps it
                // alive for as long as this LiveData lives.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("PublishEntity") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Invalidating makes the LiveData run compute again, so observers get
                            // a fresh list after any write to PublishEntity.
                            invalidate();
                        }
                    };
                    PublishEntityDaoImpl.this.database.getInvalidationTracker().addWeakObserver(observer);
                }
                Cursor cursor = PublishEntityDaoImpl.this.database.query(query);
                List<PublishEntity> list;
                try {
                    int idIndex = cursor.getColumnIndexOrThrow("id");
                    int processDataIndex = cursor.getColumnIndexOrThrow("processData");
                    int locationIndex = cursor.getColumnIndexOrThrow("location");
                    int createTimeIndex = cursor.getColumnIndexOrThrow("createTime");
                    int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
                    int stateIndex = cursor.getColumnIndexOrThrow("state");
                    // The list is sized to the cursor's row count up front.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PublishEntity entity = new PublishEntity();
                        entity.entityId = cursor.getString(idIndex);
                        String processData = cursor.getString(processDataIndex);
                        entity.processData = PublishEntityDaoImpl.this.converter.stringToPublishProcessData(processData);
                        String location = cursor.getString(locationIndex);
                        entity.location = PublishEntityDaoImpl.this.converter.stringToPublishLocation(location);
                        entity.createTime = cursor.getLong(createTimeIndex);
                        entity.remark = cursor.getString(feedIdIndex);
                        entity.state = cursor.getInt(stateIndex);
                        list.add(entity);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }.getLiveData();
    }

    @Override
    public int deleteByState(int state) {
        SupportSQLiteStatement statement = deleteByStateStatement.acquire();
        database.beginTransaction();
        // The int state is widened to long because bindLong takes a long.
        long stateValue = state;
        int updated;
        try {
            statement.bindLong(1, stateValue);
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByStateStatement.release(statement);
        }
        return updated;
    }

    /**
     * 将处于 updateState 状态的发布实体更新为 toState
     *
     * @return 被更新的发布实体数量
     */
    @Override
    public int updateState(int updateState, int toState) {
        SupportSQLiteStatement statement = updateStateStatement.acquire();
        database.beginTransaction();
        long toStateValue = toState;
        int updated;
        try {
            // The first placeholder is the new state and the second is the filter. For example,
            // updateState(1, 2) binds 2 then 1, moves every row in state 1 to state 2, and returns
            // how many rows changed.
            statement.bindLong(1, toStateValue);
            statement.bindLong(2, updateState);
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStateStatement.release(statement);
        }
        return updated;
    }

    @Override
    public List<PublishEntity> getAll() {
        // Unlike the LiveData version, this query is used once and released in finally together
        // with its cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PublishEntity ORDER BY createTime DESC", 0);
        Cursor cursor = database.query(query);
        List<PublishEntity> list;
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int processDataIndex = cursor.getColumnIndexOrThrow("processData");
            int locationIndex = cursor.getColumnIndexOrThrow("location");
            int createTimeIndex = cursor.getColumnIndexOrThrow("createTime");
            int feedIdIndex = cursor.getColumnIndexOrThrow("feedId");
            int stateIndex = cursor.getColumnIndexOrThrow("state");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PublishEntity entity = new PublishEntity();
                entity.entityId = cursor.getString(idIndex);
                String processData = cursor.getString(processDataIndex);
                entity.processData = converter.stringToPublishProcessData(processData);
                String location = cursor.getString(locationIndex);
                entity.location = converter.stringToPublishLocation(location);
                entity.createTime = cursor.getLong(createTimeIndex);
                entity.remark = cursor.getString(feedIdIndex);
                entity.state = cursor.getInt(stateIndex);
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public int countByState(int state) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PublishEntity WHERE state = ?", 1);
        query.bindLong(1, state);
        return count(query);
    }

    @Override
    public int countInRange(int fromState, int toState) {
        // BETWEEN is inclusive at both ends, so countInRange(1, 3) counts states 1, 2 and 3. With
        // fromState greater than toState, no row matches and the count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PublishEntity WHERE state BETWEEN ? AND ?", 2);
        query.bindLong(1, fromState);
        query.bindLong(2, toState);
        return count(query);
    }

    private int count(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            // COUNT(*) yields exactly one row; the 0 fallback covers a cursor with no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
