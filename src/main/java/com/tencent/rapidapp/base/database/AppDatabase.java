/*
 * Keeps one Room database per account uid, each in a file named from that uid, and tracks the one
 * for the current account. Instances are cached in a concurrent map. An account-change observer
 * registered in the static block opens the new account's database, then drops the previous
 * account's entry from the cache and closes it. Callers use getCurrentDatabase to reach the active
 * account's DAOs.
 */
package com.tencent.rapidapp.base.database;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.account.AccountContext;
import app.log.Logger;
import app.account.db.AccountBillEntity;
import app.account.db.AccountWalletEntity;
import app.account.db.BillAccountDao;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedDao;
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedEntry;
import com.tencent.rapidapp.business.dynamic.model.FriendDynamicFeedListEntry;

import java.util.concurrent.ConcurrentHashMap;

@Database(entities = {AccountBillEntity.class, AccountWalletEntity.class, FriendDynamicFeedListEntry.class, DynamicFeedEntry.class}
        , version = 4
)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_SUFFIX = "_appdb.db";

    private static final String TAG = "AppDatabase";
    //uid -> database
    private static final ConcurrentHashMap<String, AppDatabase> instances = new ConcurrentHashMap<>();

    // This runs during class initialization after instances is assigned, because static
    // initializers run in declaration order; placed above the map, it would hit a null map.
    private static AppDatabase currentDatabase = getDatabaseForUid(AccountContext.getUid());

    static {
        // switch to the new account's database and close the previous one
        AccountContext.accountService.addObserver(uid -> {
            Logger.debug(TAG, "Account (%s) -> (%s)", uid.getPreviousValue(), uid.getCurrent());

            // The new database is opened and published first, so readers of currentDatabase move
            // to it before the previous instance is closed.
            currentDatabase = getDatabaseForUid(uid.getCurrent());
            AppDatabase db = instances.remove(uid.getPreviousValue());
            if (db != null) {
                db.close();
            }
        });
    }

    @NonNull
    public static AppDatabase getCurrentDatabase() {
        return currentDatabase;
    }

    @UiThread
    public static AppDatabase getDatabaseForUid(@NonNull String uid) {
        // A null uid maps to the empty-string key, because ConcurrentHashMap rejects null keys.
        if (uid == null) {
            uid = "";
        }

        Logger.error(TAG, "login in, ensure database, uid: %s", uid);

        if (instances.containsKey(uid)) {
            return instances.get(uid);
        }

        Logger.error(TAG, "login in, ensure database, uid: %s, create new db", uid);

        // For uid "1001" this gives the file name "1001_appdb.db".
        String dbName = uid + DATABASE_SUFFIX;

        AppDatabase db = Room.databaseBuilder(AppGlobals.getApplication(), AppDatabase.class, dbName)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                    }
                })
                .fallbackToDestructiveMigration()
                .build();

        instances.put(uid, db);
        return db;
    }

    public abstract BillAccountDao getAccountDao();

    public abstract DynamicFeedDao getDynamicFeedDao();
}
