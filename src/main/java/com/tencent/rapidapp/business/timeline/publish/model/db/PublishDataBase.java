/*
 * Declares the Room database that holds PublishEntity rows at schema version 2, and builds one
 * database file per user id.
 */
package com.tencent.rapidapp.business.timeline.publish.model.db;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.log.Logger;
import app.publish.model.data.PublishEntity;

import com.tencent.melonteam.util.app.AppGlobals;

@Database(entities = {PublishEntity.class}, version = 2, exportSchema = false)
public abstract class PublishDataBase extends RoomDatabase {

    private static final String TAG = "Timeline.FeedPublish.Database";
    private static final String DB_SUFFIX = "_publish.db";

    public abstract PublishDao publishDao();

    @NonNull
    @UiThread
    public static PublishDataBase create(String uid) {
        // A null uid is normalised before it becomes the file-name prefix, so all callers without
        // a uid share one file.
        if (uid == null) {
            uid = "";
        }
        Logger.debug(TAG, "build database, uid: %s, create new db", uid);
        // Each call creates a new builder and a new database instance.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing saved
        // rows, when the stored version has no migration path to 2.
        RoomDatabase.Builder builder = Room.databaseBuilder(
                AppGlobals.getApplication(),
                PublishDataBase.class,
                uid + DB_SUFFIX)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                    }
                })
                .fallbackToDestructiveMigration()
                ;
        return (PublishDataBase) builder.build();
    }
}
