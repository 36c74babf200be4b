/*
 * Opens the encrypted Room database that holds the Feeds, Cookies and PageInfoEntity tables and
 * keeps one shared instance for the process. getInstance builds it once, under a class lock. It
 * supplies a WCDB cipher spec, a password and write-ahead logging through RoomDatabaseBuilder.
 * Callers reach the feed data through getFeedDao.
 */
package com.tencent.timeline.feeds.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.service.registry.ServiceLocator;
import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomDatabaseBuilder;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import java.io.UnsupportedEncodingException;

/**
 * With fallbackToDestructiveMigration below, opening a file with another version and no migration
 * drops and recreates all three tables, losing the stored feeds.
 */
@Database(
        entities = {Feed.class, CookieEntity.class, PageInfoEntity.class},
        exportSchema = false,
        version = 23)
@TypeConverters(FeedTypeConverters.class)
public abstract class FeedDatabase extends RoomDatabase {

    public static final String TAG = "FeedDatabase";

    public abstract FeedDao getFeedDao();

    private static volatile FeedDatabase INSTANCE = null;

    // Double-checked locking on the volatile INSTANCE lets later calls skip the lock. If UTF-8
    // encoding throws, INSTANCE stays null, null is returned, and the next call tries again.
    public static FeedDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (FeedDatabase.class) {
                if (INSTANCE == null) {
                    SQLiteCipherSpec sqLiteCipherSpec = new SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000);
                    try {
                        RoomDatabaseBuilder roomDatabaseBuilder = new RoomDatabaseBuilder()
                                .setDatabaseModule((DatabaseModule) ServiceLocator.get("IDatabaseModule"))
                                .setCipherSpec(sqLiteCipherSpec)
                                .setPassword("feed".getBytes("utf-8"))
                                .setWriteAheadLogging(true); // 使用方开启WAL

                        // The callbacks only log the database name, once on first creation and
                        // again on each open.
                        INSTANCE = Room.databaseBuilder(AppContext.getContext(), FeedDatabase.class, "feed_db_wcdb.storage")
                                .addCallback(new Callback() {
                                    @Override
                                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                        Logger.info(TAG, "onCreate " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }

                                    @Override
                                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                        Logger.info(TAG, "onOpen " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }
                                })
                                .openHelperFactory(roomDatabaseBuilder)
                                .fallbackToDestructiveMigration()
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return INSTANCE;
    }

}
