/*
 * Room access to the profiles table keyed by uid. observeProfile returns LiveData that Room
 * re-queries when the table changes. getProfile and findProfile run the same query directly and
 * give null when no row matches.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public abstract class ProfileDao {
    @Query("select * from profiles where uid = :uid")
    public abstract LiveData<CustomProfileInfo> observeProfile(String uid);

    @Query("select * from profiles where uid = :uid")
    public abstract CustomProfileInfo getProfile(String uid);

    @Query("select * from profiles where uid = :uid")
    public abstract CustomProfileInfo findProfile(String uid);

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an existing uid overwrites that row.
     */
    @Insert(onConflict = 1)
    public abstract void insertProfile(CustomProfileInfo profile);
}
