/*
 * Room database of friend requests and gifts, kept as one process-wide instance tied to the
 * logged-in account. Each getInstance call rebuilds the account's file name. If that name differs
 * from the one in use, or nothing is open yet, it builds a new encrypted instance through the
 * shared database module, with destructive fallback on schema changes.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ioc.ServiceLocator;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import app.log.Logger;

@Database(entities = {FriendRequest.class, FriendGift.class}, version = 10, exportSchema = false)
public abstract class FriendRequestDatabase extends RoomDatabase {
    private static final String TAG = "FriendRequestDatabase";
    abstract public FriendRequestDao getFriendRequestDao();
    abstract public FriendGiftDao getGiftDao();

    // The name is the prefix plus the account uid; with no account info, every caller shares the
    // bare-prefix file.
    private static String buildDatabaseName() {
        final String DB_NAME_PREFIX = "fr_db_";
        RAAccountInfo accountInfo = new LoginModuleProvider().getLoginModule().getAccountInfo();
        if(accountInfo != null){
           return DB_NAME_PREFIX + accountInfo.uid;
        }

        return DB_NAME_PREFIX;
    }

    // Replaced, not reused, when the account name changes.
    private static volatile FriendRequestDatabase INSTANCE;
    private static volatile String sDbName;
    // Double-checked locking on the volatile INSTANCE. The name is checked on every call, so
    // an account change opens that account's file.
    public static FriendRequestDatabase getInstance() {
        // Built outside the lock, so each call asks the login module for the current account.
        final String dbName = buildDatabaseName();
        if (!dbName.equals(sDbName) || INSTANCE == null) {
            synchronized (FriendRequestDatabase.class) {
                if (!dbName.equals(sDbName) || INSTANCE == null) {

                    // Cipher page size and key-derivation iteration count used by the helper
                    // factory below.
                    SQLiteCipherSpec cipherSpec = new SQLiteCipherSpec()
                            .setPageSize(4096)
                            .setKDFIteration(64000);
                    RoomOpenHelperFactory roomOpenHelperFactory = new RoomOpenHelperFactory()
                            .setDatabaseModule((DatabaseModule) ServiceLocator.lookup("IDatabaseModule"))
                            .setCipherSpec(cipherSpec)
                            .setForceMigration(true);
                    // With no migration for a version change, the fallback drops and recreates
                    // both tables, and the stored rows are lost.
                    INSTANCE = Room.databaseBuilder(
                            AppGlobals.getAppContext(),
                            FriendRequestDatabase.class,
                            dbName)
                            .addCallback(new RoomDatabase.Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room opens the database lazily on first use, and INSTANCE
                                    // has been assigned by then.
                                    Logger.debugRaw(TAG,"onCreate " + INSTANCE.getOpenHelper().getDatabaseName());
                                }
                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    Logger.debugRaw(TAG,"onOpen " + INSTANCE.getOpenHelper().getDatabaseName());
                                }
                            })
                            .openHelperFactory(roomOpenHelperFactory)
                            .fallbackToDestructiveMigration()
                            .build();
                    // Written after INSTANCE, so a reader that sees the new name also sees the
                    // instance built for it.
                    sDbName = dbName;
                }
            }
        }
        return INSTANCE;
    }
}
