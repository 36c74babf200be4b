/*
 * Room database declaration at schema version 1 with only the GiftNotify entity. It exposes that
 * entity's DAO and does not export a schema file.
 */
package com.tencent.rapidapp.business.gift.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.gift.notify.model.GiftNotify;

@Database(entities = {GiftNotify.class}, version = 1, exportSchema = false)
public abstract class GiftNotifyDataBase extends RoomDatabase {

    public abstract GiftNotifyDao getNotifyDao();

}
