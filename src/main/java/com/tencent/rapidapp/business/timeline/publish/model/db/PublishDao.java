/*
 * Room data access for the PublishEntity table: it inserts and deletes rows, reads them newest
 * first by createTime, and changes or counts rows by their integer state.
 */
package com.tencent.rapidapp.business.timeline.publish.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.publish.model.data.PublishEntity;

@Dao
public abstract class PublishDao {

    /**
     * REPLACE overwrites any row whose primary key id matches, so inserting an entity again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertEntity(PublishEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertEntities(List<PublishEntity> entity);

    @Delete
    public abstract int deleteEntity(PublishEntity entity);

    @Delete
    public abstract int deleteEntities(List<PublishEntity> entities);

    @Query("SELECT * FROM PublishEntity ORDER BY createTime DESC")
    public abstract List<PublishEntity> getAll();

    /**
     * The LiveData re-runs the query and emits again whenever the PublishEntity table changes.
     */
    @Query("SELECT * FROM PublishEntity ORDER BY createTime DESC")
    public abstract LiveData<List<PublishEntity>> getAllLiveData();

    /**
     * Moves every row in oldState to newState in one statement and returns how many rows changed.
     */
    @Query("UPDATE publishentity SET state = :newState WHERE state = :oldState")
    public abstract int updateState(int oldState, int newState);

    @Query("DELETE FROM PublishEntity WHERE state = :state")
    public abstract int deleteByState(int state);

    @Query("DELETE FROM PublishEntity WHERE id = :id")
    public abstract void deleteById(String id);

    @Query("SELECT COUNT(*) FROM PublishEntity WHERE state = :state")
    public abstract int countByState(int state);

    /**
     * BETWEEN includes both ends: a fromState of 1 and a toState of 3 count rows in states 1, 2
     * and 3.
     */
    @Query("SELECT COUNT(*) FROM PublishEntity WHERE state BETWEEN :fromState AND :toState")
    public abstract int countInRange(int fromState, int toState);
}
