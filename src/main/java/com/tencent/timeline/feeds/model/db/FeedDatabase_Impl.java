/*
 * Concrete FeedDatabase for Room. It builds the SQLite open helper that creates, checks and drops
 * the Feeds, Cookies and PageInfoEntity tables, registers those tables for change tracking, clears
 * them, and hands out one FeedDaoImpl. createOpenHelper wraps a RoomOpenHelper delegate at schema
 * version 23 and passes it to the open helper factory from the configuration, which FeedDatabase
 * sets to its RoomDatabaseBuilder. The table layouts here must match the Feed, CookieEntity and
 * PageInfoEntity classes and the identity hash stored in room_master_table, so an entity change
 * means changing this schema too.
 */
package com.tencent.timeline.feeds.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class FeedDatabase_Impl extends FeedDatabase {
    /**
     * Created lazily by getFeedDao; volatile so the unlocked null check sees a fully published
     * DAO.
     */
    private volatile FeedDao _feedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper stores the identity hash when the database is created and compares it on
        // each open. The first hash string passed with this delegate matches the one inserted into
        // room_master_table below, and version 23 matches FeedDatabase's @Database version.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Feeds holds every persisted Feed field, with id and text coming from FeedBase.
                // Primitive fields are NOT NULL INTEGER columns, while the lists and the extern
                // info are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Feeds` (`id` TEXT NOT NULL, `text` TEXT, `title` TEXT, `location` TEXT, `feedTime` TEXT, `feedShowTime` TEXT, `imageList` TEXT, `videos` TEXT, `userName` TEXT, `userAvatar` TEXT, `uid` TEXT, `geoInfo` TEXT, `createdTime` INTEGER NOT NULL, `statusMask` INTEGER NOT NULL, `checkStatus` INTEGER NOT NULL, `feedExternInfo` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Cookies` (`listName` TEXT NOT NULL, `cookie` TEXT, PRIMARY KEY(`listName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PageInfoEntity` (`muid` TEXT NOT NULL, `totalNum` INTEGER NOT NULL, `offset` TEXT, `hasMore` INTEGER NOT NULL, `isRefresh` INTEGER NOT NULL, `hasUpdate` INTEGER NOT NULL, PRIMARY KEY(`muid`))");
                // room_master_table keeps a single fixed-id row holding the schema identity hash;
                // INSERT OR REPLACE keeps it to that one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"36864dc666a6f4aafb40d0612cd6cca5\")");
            }

            // Drops the three entity tables; during a destructive migration this runs before
            // createAllTables rebuilds them.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Feeds`");
                _db.execSQL("DROP TABLE IF EXISTS `Cookies`");
                _db.execSQL("DROP TABLE IF EXISTS `PageInfoEntity`");
            }

            // Runs each callback added on the builder, such as FeedDatabase's logging callback,
            // after the tables are first created.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase and the invalidation tracker are set up before user callbacks run, so a
            // callback that queries or observes tables finds a ready database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Checks each table against the layout expected here after a migration and throws
            // IllegalStateException showing both layouts when they differ. A Column entry gives
            // name, SQL type, NOT NULL flag and primary key position, so id at position 1 is the
            // sole key and 0 means the column is not part of the key.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 16 equals the number of Feeds columns.
                final HashMap<String, TableInfo.Column> _columnsFeeds = new HashMap<String, TableInfo.Column>(16);
                _columnsFeeds.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsFeeds.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                _columnsFeeds.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsFeeds.put("location", new TableInfo.Column("location", "TEXT", false, 0));
                _columnsFeeds.put("feedTime", new TableInfo.Column("feedTime", "TEXT", false, 0));
                _columnsFeeds.put("feedShowTime", new TableInfo.Column("feedShowTime", "TEXT", false, 0));
                _columnsFeeds.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0));
                _columnsFeeds.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
                _columnsFeeds.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
                _columnsFeeds.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", false, 0));
                _columnsFeeds.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
                _columnsFeeds.put("geoInfo", new TableInfo.Column("geoInfo", "TEXT", false, 0));
                _columnsFeeds.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0));
                _columnsFeeds.put("statusMask", new TableInfo.Column("statusMask", "INTEGER", true, 0));
                _columnsFeeds.put("checkStatus", new TableInfo.Column("checkStatus", "INTEGER", true, 0));
                _columnsFeeds.put("feedExternInfo", new TableInfo.Column("feedExternInfo", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeeds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeeds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeeds = new TableInfo("Feeds", _columnsFeeds, _foreignKeysFeeds, _indicesFeeds);
                // TableInfo.read takes the live layout from SQLite. Any added, missing or retyped
                // column, or a nullability change, makes the equality check fail.
                final TableInfo _existingFeeds = TableInfo.read(_db, "Feeds");
                if (! _infoFeeds.equals(_existingFeeds)) {
                    throw new IllegalStateException("Migration didn't properly handle Feeds(com.tencent.timeline.feeds.model.Feed).\n"
                            + " Expected:\n" + _infoFeeds + "\n"
                            + " Found:\n" + _existingFeeds);
                }
                final HashMap<String, TableInfo.Column> _columnsCookies = new HashMap<String, TableInfo.Column>(2);
                _columnsCookies.put("listName", new TableInfo.Column("listName", "TEXT", true, 1));
                _columnsCookies.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCookies = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCookies = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCookies = new TableInfo("Cookies", _columnsCookies, _foreignKeysCookies, _indicesCookies);
                final TableInfo _existingCookies = TableInfo.read(_db, "Cookies");
                if (! _infoCookies.equals(_existingCookies)) {
                    throw new IllegalStateException("Migration didn't properly handle Cookies(com.tencent.timeline.feeds.model.db.CookieEntity).\n"
                            + " Expected:\n" + _infoCookies + "\n"
                            + " Found:\n" + _existingCookies);
                }
                final HashMap<String, TableInfo.Column> _columnsPageInfoEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsPageInfoEntity.put("muid", new TableInfo.Column("muid", "TEXT", true, 1));
                _columnsPageInfoEntity.put("totalNum", new TableInfo.Column("totalNum", "INTEGER", true, 0));
                _columnsPageInfoEntity.put("offset", new TableInfo.Column("offset", "TEXT", false, 0));
                _columnsPageInfoEntity.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", true, 0));
                _columnsPageInfoEntity.put("isRefresh", new TableInfo.Column("isRefresh", "INTEGER", true, 0));
                _columnsPageInfoEntity.put("hasUpdate", new TableInfo.Column("hasUpdate", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageInfoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageInfoEntity = new TableInfo("PageInfoEntity", _columnsPageInfoEntity, _foreignKeysPageInfoEntity, _indicesPageInfoEntity);
                final TableInfo _existingPageInfoEntity = TableInfo.read(_db, "PageInfoEntity");
                if (! _infoPageInfoEntity.equals(_existingPageInfoEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle PageInfoEntity(com.tencent.timeline.feeds.model.db.PageInfoEntity).\n"
                            + " Expected:\n" + _infoPageInfoEntity + "\n"
                            + " Found:\n" + _existingPageInfoEntity);
                }
            }
        }, "36864dc666a6f4aafb40d0612cd6cca5", "866dca0ff6e16d7a72df364715c5cbfa");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Tracks all three tables so observers of any of them are notified after writes.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Feeds", "Cookies", "PageInfoEntity");
    }

    /**
     * Deletes all rows in one transaction, and assertNotMainThread makes the call throw when it is
     * made on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Feeds`");
            _db.execSQL("DELETE FROM `Cookies`");
            _db.execSQL("DELETE FROM `PageInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failed delete and rolls back when
            // setTransactionSuccessful was not reached. The full WAL checkpoint then writes the
            // log back into the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when clearAllTables was called within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the same FeedDaoImpl on every call, creating it on first use under this instance's
     * lock.
     */
    @Override
    public FeedDao getFeedDao() {
        if (_feedDao != null) {
            return _feedDao;
        } else {
            synchronized(this) {
                if(_feedDao == null) {
                    _feedDao = new FeedDaoImpl(this);
                }
                return _feedDao;
            }
        }
    }
}
