/*
 * Declares Room operations on the GiftNotify table. Bulk insert replaces rows that share a primary
 * key, delete and update match by primary key, one query returns every row, and another removes
 * all rows.
 */
package com.tencent.rapidapp.business.gift.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.gift.notify.model.GiftNotify;

import java.util.List;

@Dao
public interface GiftNotifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GiftNotify... notifies);

    @Delete
    void delete(GiftNotify notify);

    @Query("SELECT * FROM GiftNotify")
    List<GiftNotify> getAll();

    @Update
    void update(GiftNotify notify);

    @Query("DELETE FROM GiftNotify")
    void deleteAll();
}
