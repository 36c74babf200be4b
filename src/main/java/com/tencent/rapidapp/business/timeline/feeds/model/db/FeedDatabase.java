/*
 * Opens the process-wide Room database that holds feeds, cookies, page info and feed JSON rows,
 * stored through a cipher-configured open helper. getInstance builds it once, using double-checked
 * locking on the volatile INSTANCE. The first caller builds an open-helper factory from the
 * database module found through ServiceLocator, a cipher spec and a key, then builds the database
 * with logging callbacks. Callers reach the tables through feedDao().
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import java.io.UnsupportedEncodingException;

/**
 * The version here must match the version the open helper checks. Any entity added to this list
 * needs its table created, dropped and validated by the implementation class.
 */
@Database(entities = { Feed.class, CookieEntity.class, PageInfoEntity.class, FeedDao.FeedEntity.class }, version = 24, exportSchema = false)
@TypeConverters(FeedTypeConverters.class)
public abstract class FeedDatabase extends RoomDatabase {
    public static final String TAG = "FeedDatabase";

    public abstract FeedDao feedDao();

    private static volatile FeedDatabase INSTANCE;

    public static FeedDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (FeedDatabase.class) {
                if (INSTANCE == null) {
                    // The page size and the KDF iteration count are part of how the file is
                    // opened, so an existing file is read with these same values.
                    SQLiteCipherSpec spec = new SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000);
                    try {
                        // The key is the UTF-8 bytes of a constant string; getBytes with a charset
                        // name is the call that can throw UnsupportedEncodingException. Forced
                        // migration is switched on in the factory.
                        RoomOpenHelperFactory factory = new RoomOpenHelperFactory()
                                .setDatabaseModule((DatabaseModule) ServiceLocator.lookup("IDatabaseModule"))
                                .setCipherSpec(spec)
                                .setKey("feed".getBytes("utf-8"))
                                .setForceMigration(true);

                        // The file is built from the application context, not from the context
                        // argument. With destructive fallback, a version change that has no
                        // migration path drops and recreates every table and discards the stored
                        // feeds.
                        INSTANCE = Room.databaseBuilder(AppGlobals.getAppContext(),
                                FeedDatabase.class, "feed_db_wcdb.storage")
                                .addCallback(new Callback() {
                                    @Override
                                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                        Logger.debugRaw(TAG, "onCreate " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }

                                    @Override
                                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                        Logger.debugRaw(TAG, "onOpen " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }
                                }).openHelperFactory(factory)
                                .fallbackToDestructiveMigration()
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        // On failure the stack trace is printed and INSTANCE stays null, so this
                        // call returns null and the next call tries to build again.
                        e.printStackTrace();
                    }
                }
            }
        }
        return INSTANCE;
    }

}
