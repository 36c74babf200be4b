/*
 * A Room row for the Cookies table, holding one cookie string per list name.
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Cookies")
public class CookieEntity {
    @PrimaryKey
    @NonNull
    String listName;
    String cookie;
}
