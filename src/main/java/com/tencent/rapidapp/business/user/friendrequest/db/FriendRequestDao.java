/*
 * Declares the Room queries over friend_request. Reads sort by time, newest first. Inserts and
 * updates replace on an id conflict. getGiftFactory and getLiveById return sources that follow
 * changes to the table.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FriendRequestDao {
    @Query("SELECT * FROM friend_request ORDER BY time DESC")
    List<FriendRequest> getAll();

    @Query("DELETE FROM friend_request")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FriendRequest> model);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(FriendRequest request);

    /**
     * Matches with IS rather than =, so a null id deletes rows whose id is NULL instead of
     * matching nothing.
     */
    @Query("DELETE FROM friend_request where id is (:id)")
    void deleteById(String id);

    @Query("UPDATE friend_request SET status = :status WHERE id = :id")
    void updateStatus(String id, int status);

    /**
     * startPos is a zero-based row offset and count is the page size. For example, (20, 10)
     * returns the 21st to 30th rows by descending time.
     */
    @Query("SELECT * FROM friend_request ORDER BY time DESC LIMIT :count OFFSET :startPos")
    List<FriendRequest> queryPage(int startPos, int count);

    @Query("SELECT * FROM friend_request WHERE id IN (:ids)")
    List<FriendRequest> getByIds(List<String> ids);

    /**
     * A paged source that holds only the rows whose gift_id is not -1, newest first.
     */
    @Query("SELECT * FROM friend_request WHERE gift_id != -1 ORDER BY time DESC")
    DataSource.Factory<Integer, FriendRequest> getGiftFactory();

    /**
     * Observable lookup of a single row by id.
     */
    @Query("SELECT * FROM friend_request WHERE id == :uid")
    LiveData<FriendRequest> getLiveById(String uid);
}
