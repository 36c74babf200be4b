/*
 * Backs ProfileDatabase with one SQLite table, profiles, keyed by uid. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the schema and runs registered callbacks on create and
 * open. After a migration, the same delegate checks that the table on disk matches the expected 31
 * columns exactly. The invalidation tracker watches profiles, so observable queries on that table
 * can be re-run after writes. getProfileDao hands out one lazily built ProfileDaoImpl shared by
 * all callers, and clearAllTables empties the table in a transaction before compacting the file.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ProfileDatabase_Impl extends ProfileDatabase {
    /**
     * Cached DAO. It is volatile so the unlocked null check in getProfileDao sees an instance
     * fully published by another thread.
     */
    private volatile ProfileDao _profileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with schema version 15, and the first string after it is the
        // identity hash that must equal the one written into room_master_table when the tables are
        // created.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // uid is the primary key, and only uid, hasIdentify, offShelf and recommendLevel
                // are NOT NULL, so a row lacking any of those four cannot be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`uid` TEXT NOT NULL, `profession` TEXT, `organization` TEXT, `signature` TEXT, `height` INTEGER, `weight` INTEGER, `cover` TEXT, `video` TEXT, `faceList` TEXT, `skillList` TEXT, `identifyInfo` TEXT, `randID` TEXT, `hasIdentify` INTEGER NOT NULL, `offShelf` INTEGER NOT NULL, `company` TEXT, `school` TEXT, `degree` TEXT, `income` TEXT, `hometown` TEXT, `completion` INTEGER, `aboutMe` TEXT, `interest` TEXT, `demand` TEXT, `wantTos` TEXT, `tagInfos` TEXT, `nativeLand` TEXT, `business` TEXT, `recommendLevel` INTEGER NOT NULL, `questionInfo` TEXT, `self` TEXT, `morePhoto` TEXT, PRIMARY KEY(`uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps room_master_table at a single row even
                // if the tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a4b12cb4ff9cae15869cdcab789f438a\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only profiles is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `profiles`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The null check skips the loop when no callback list is present; callbacks run in
                // list order.
                if (ProfileDatabase_Impl.this.mCallbacks != null) {
                    int _size = ProfileDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ProfileDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised on the same
                // connection, and user callbacks run last so they see a ready database.
                ProfileDatabase_Impl.this.mDatabase = _db;
                ProfileDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ProfileDatabase_Impl.this.mCallbacks != null) {
                    int _size = ProfileDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ProfileDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 31 matches the column count. Each Column gives name, SQL type, NOT NULL
                // flag and primary-key position, where 1 appears only for uid and 0 means the
                // column is not part of the key.
                HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<>(31);
                _columnsProfiles.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
                _columnsProfiles.put("profession", new TableInfo.Column("profession", "TEXT", false, 0));
                _columnsProfiles.put("organization", new TableInfo.Column("organization", "TEXT", false, 0));
                _columnsProfiles.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
                _columnsProfiles.put("height", new TableInfo.Column("height", "INTEGER", false, 0));
                _columnsProfiles.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0));
                _columnsProfiles.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
                _columnsProfiles.put("video", new TableInfo.Column("video", "TEXT", false, 0));
                _columnsProfiles.put("faceList", new TableInfo.Column("faceList", "TEXT", false, 0));
                _columnsProfiles.put("skillList", new TableInfo.Column("skillList", "TEXT", false, 0));
                _columnsProfiles.put("identifyInfo", new TableInfo.Column("identifyInfo", "TEXT", false, 0));
                _columnsProfiles.put("randID", new TableInfo.Column("randID", "TEXT", false, 0));
                _columnsProfiles.put("hasIdentify", new TableInfo.Column("hasIdentify", "INTEGER", true, 0));
                _columnsProfiles.put("offShelf", new TableInfo.Column("offShelf", "INTEGER", true, 0));
                _columnsProfiles.put("company", new TableInfo.Column("company", "TEXT", false, 0));
                _columnsProfiles.put("school", new TableInfo.Column("school", "TEXT", false, 0));
                _columnsProfiles.put("degree", new TableInfo.Column("degree", "TEXT", false, 0));
                _columnsProfiles.put("income", new TableInfo.Column("income", "TEXT", false, 0));
                _columnsProfiles.put("hometown", new TableInfo.Column("hometown", "TEXT", false, 0));
                _columnsProfiles.put("completion", new TableInfo.Column("completion", "INTEGER", false, 0));
                _columnsProfiles.put("aboutMe", new TableInfo.Column("aboutMe", "TEXT", false, 0));
                _columnsProfiles.put("interest", new TableInfo.Column("interest", "TEXT", false, 0));
                _columnsProfiles.put("demand", new TableInfo.Column("demand", "TEXT", false, 0));
                _columnsProfiles.put("wantTos", new TableInfo.Column("wantTos", "TEXT", false, 0));
                _columnsProfiles.put("tagInfos", new TableInfo.Column("tagInfos", "TEXT", false, 0));
                _columnsProfiles.put("nativeLand", new TableInfo.Column("nativeLand", "TEXT", false, 0));
                _columnsProfiles.put("business", new TableInfo.Column("business", "TEXT", false, 0));
                _columnsProfiles.put("recommendLevel", new TableInfo.Column("recommendLevel", "INTEGER", true, 0));
                _columnsProfiles.put("questionInfo", new TableInfo.Column("questionInfo", "TEXT", false, 0));
                _columnsProfiles.put("self", new TableInfo.Column("self", "TEXT", false, 0));
                _columnsProfiles.put("morePhoto", new TableInfo.Column("morePhoto", "TEXT", false, 0));
                // The expected table has no foreign keys and no indices.
                HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesProfiles = new HashSet<>(0);
                TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
                // TableInfo.read loads the actual schema of profiles. Any difference in columns,
                // types, nullability or key position makes equals false, and the open fails with
                // both descriptions in the message.
                TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
                if (!_infoProfiles.equals(_existingProfiles)) {
                    throw new IllegalStateException("Migration didn't properly handle profiles(com.tencent.melonteam.framework.customprofileinfo.model.db.ProfileEntity).\n Expected:\n" + _infoProfiles + "\n Found:\n" + _existingProfiles);
                }
            }
        }, "a4b12cb4ff9cae15869cdcab789f438a", "d61f9782e365cec8cdbf595280e0f52c");
        // The helper config takes the database name from the configuration and uses the
        // RoomOpenHelper as its callback, so create, upgrade and open events reach the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only profiles is tracked, the single table in this database.
        return new InvalidationTracker(this, "profiles");
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so it refuses to run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction so that endTransaction in the finally block commits
            // it, or rolls it back if execSQL threw.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `profiles`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint writes logged pages into the
            // main file; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ProfileDao getProfileDao() {
        ProfileDao profileDao;
        // Double-checked locking. The fast path returns the cached instance without locking, and
        // the second check inside synchronized ensures only one ProfileDaoImpl is created.
        if (this._profileDao != null) {
            return this._profileDao;
        }
        synchronized (this) {
            if (this._profileDao == null) {
                this._profileDao = new ProfileDaoImpl(this);
            }
            profileDao = this._profileDao;
        }
        return profileDao;
    }
}
