/*
 * Declares the lookups, inserts and friend-list clear for the users and friends tables, which
 * UserDaoImpl implements. The concrete methods at the end only forward to the abstract queries, so
 * both names return the same data.
 */
package com.tencent.melonteam.framework.userframework.model.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tencent.melonteam.framework.userframework.model.db.FriendEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.List;

@Dao
public abstract class UserDao {

    @Query("select * from users where uid = :uid")
    public abstract UserEntity findUser(String uid);

    @Query("select * from users where uid in (:uids)")
    public abstract List<UserEntity> findUsersByIds(List<String> uids);

    /**
     * Unlike findUser, the returned LiveData runs the lookup again whenever the users table
     * changes.
     */
    @Query("select * from users where uid = :uid")
    public abstract LiveData<UserEntity> observeUser(String uid);

    @Query("DELETE FROM friends")
    public abstract void clearFriends();

    @Query("select * from friends")
    public abstract List<FriendEntity> getFriends();

    /**
     * With REPLACE, a row whose key is already stored is overwritten instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFriends(List<FriendEntity> friends);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUsers(List<UserEntity> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUser(UserEntity user);

    // Other names that the repository calls these queries by.
    public UserEntity getUserByUid(String uid) { return findUser(uid); }

    /**
     * Takes the same list findUsersByIds does, so an empty or null list behaves the same way.
     */
    public List<UserEntity> getUsersByUids(List<String> uids) { return findUsersByIds(uids); }

    public LiveData<UserEntity> observeUserByUid(String uid) { return observeUser(uid); }

    public List<FriendEntity> getAllFriends() { return getFriends(); }
}
