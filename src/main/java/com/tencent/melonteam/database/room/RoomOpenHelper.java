/*
 * Implements Room's open helper by opening databases through a DatabaseModule rather than through
 * the WCDB SQLiteOpenHelper base, whose lifecycle hooks are left empty. A single RoomDatabase
 * wrapper lives in a one-element array shared by the corruption handler and OpenHelper:
 * wrapDatabase fills it on first use and returns it afterwards, and close releases it. Each open
 * passes an RADatabaseCallback, so the module's lifecycle events reach Room's Callback with that
 * shared wrapper.
 */
package com.tencent.melonteam.database.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.RADatabase;
import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

class RoomOpenHelper implements SupportSQLiteOpenHelper {
    private final OpenHelper openHelper;

    RoomOpenHelper(@NonNull Context context, @NonNull String name,
                   @Nullable byte[] key, @Nullable SQLiteCipherSpec cipher,
                   @NonNull Callback callback, @NonNull DatabaseModule databaseModule) {
        openHelper = createOpenHelper(context, name, key, cipher, callback, databaseModule);
    }

    private OpenHelper createOpenHelper(Context context, String name, byte[] key, SQLiteCipherSpec cipher,
                                        final Callback callback, DatabaseModule databaseModule) {
        // A one-element array lets the error handler, built inside the super(...) call before any
        // field exists, see the wrapper created later.
        final RoomDatabase[] databaseHolder = new RoomDatabase[1];

        return new OpenHelper(context, name, databaseHolder, key, cipher, callback, databaseModule);
    }

    @Override
    public void close() {
        openHelper.close();
    }

    @Override
    public String getDatabaseName() {
        return openHelper.getDatabaseName();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Opens through the module with the read-only flag set in OpenDBConfig.
        return openHelper.openReadOnlyDatabase();
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return openHelper.openWritableDatabase();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        openHelper.setWriteAheadLoggingEnabled(enabled);
    }

    void setForceMigration(boolean enabled) {
        openHelper.forceMigration = enabled;
    }

    static class OpenHelper extends SQLiteOpenHelper {
        final SupportSQLiteOpenHelper.Callback callback;

        String databaseName;
        boolean forceMigration;
        final RoomDatabase[] databases;

        /**
         * Each OpenHelper keeps the module it was created with.
         */
        DatabaseModule databaseModule;

        OpenHelper(@NonNull Context context, @NonNull String name, final @NonNull RoomDatabase[] dbRef,
                   @Nullable byte[] key, @Nullable SQLiteCipherSpec cipher,
                   final @NonNull Callback callback, DatabaseModule module) {
            // Corruption is reported to Room only once a wrapper exists; a corruption before the
            // first wrapDatabase call is not passed on.
            super(context, name, key, cipher, null, callback.version, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase dbObj) {
                    if (dbRef[0] != null) {
                        callback.onCorruption(dbRef[0]);
                    }
                }
            });
            databaseName = name;
            this.callback = callback;
            databases = dbRef;
            forceMigration = false;
            databaseModule = module;
        }

        SupportSQLiteDatabase openReadOnlyDatabase() {
            // Each open gets a fresh RADatabaseCallback. Because wrapDatabase returns any existing
            // wrapper, a read-only open after a writable one returns the first wrapper, whatever
            // database the module returns.
            return wrapDatabase((RADatabase) databaseModule.openDatabase(databaseName, new OpenDBConfig(callback.version, true), new RADatabaseCallback()));
        }

        SupportSQLiteDatabase openWritableDatabase() {
            return wrapDatabase((RADatabase) databaseModule.openDatabase(databaseName, new OpenDBConfig(callback.version, false), new RADatabaseCallback()));
        }

        @Override
        public synchronized void close() {
            // The database goes back to the module, and the slot is cleared so the next open
            // builds a new wrapper.
            if (databases[0] != null) {
                databaseModule.closeDatabase(databases[0].getDatabase());
                databases[0] = null;
            }
            super.close();
        }

        /**
         * The base class hooks stay empty; Room's Callback is driven by RADatabaseCallback through
         * the module instead.
         */
        @Override
        public void onConfigure(SQLiteDatabase db) {

        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        @Override
        public void onOpen(SQLiteDatabase db) {

        }

        /**
         * Synchronized so concurrent opens and callbacks create at most one wrapper; once it
         * exists, the db argument is ignored.
         */
        synchronized RoomDatabase wrapDatabase(IRADatabase db) {
            if (databases[0] == null) {
                databases[0] = new RoomDatabase((RADatabase) db);
            }
            return databases[0];
        }

        /**
         * Each event wraps the database first, creating the shared wrapper on the first event,
         * then forwards it to Room's Callback; the version argument of onCreate is dropped because
         * Room's onCreate takes none.
         */
        private class RADatabaseCallback implements IDBCallback {
            @Override
            public void onCreate(IRADatabase db, int version) {
                callback.onCreate(wrapDatabase(db));
            }

            @Override
            public void onConfigure(IRADatabase db) {
                callback.onConfigure(wrapDatabase(db));
            }

            @Override
            public void onDowngrade(IRADatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrapDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onUpgrade(IRADatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrapDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(IRADatabase db) {
                callback.onOpen(wrapDatabase(db));
            }
        }
    }
}
