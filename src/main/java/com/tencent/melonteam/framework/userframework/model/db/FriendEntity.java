/*
 * Room entity for the friends table, whose only column is the non-null uid that also serves as its
 * primary key.
 */
package com.tencent.melonteam.framework.userframework.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "friends")
public class FriendEntity {

    @NonNull
    @PrimaryKey
    private String uid;
    public FriendEntity(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
