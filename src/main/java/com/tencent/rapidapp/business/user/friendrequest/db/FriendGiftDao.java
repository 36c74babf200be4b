/*
 * Deprecated Room DAO that writes gift lists and reads the whole friend_gift table; inserts
 * replace any row sharing a gift id.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Deprecated
@Dao
public interface FriendGiftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<FriendGift> gifts);

    @Query("SELECT * FROM friend_gift")
    public List<FriendGift> getAll();
}
