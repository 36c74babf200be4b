/*
 * Room's concrete database for the four feed tables: Feeds, Cookies, PageInfoEntity and
 * FeedEntity. createOpenHelper wraps a delegate in RoomOpenHelper. That delegate creates or drops
 * the tables, checks the schema after migrations, and runs the registered callbacks. The helper
 * itself comes from the configured factory. The invalidation tracker, clearAllTables and the table
 * names in the SQL all have to list the same four tables. feedDao() lazily creates one FeedDaoImpl
 * that all callers share.
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class FeedDatabase_Impl extends FeedDatabase {
  /**
   * Volatile, so the unsynchronized first check in feedDao() sees a fully published DAO.
   */
  private volatile FeedDao _feedDao;

  @Override
  public void clearAllTables() {
    // Throws if it is called on the main thread, since deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure partway rolls back and leaves no
      // table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Feeds`");
      _db.execSQL("DELETE FROM `Cookies`");
      _db.execSQL("DELETE FROM `PageInfoEntity`");
      _db.execSQL("DELETE FROM `FeedEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the emptied pages back into the main file before the file
      // is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only about the tables named here; a table left out would change
    // without refreshing any query that watches it.
    return new InvalidationTracker(this, "Feeds","Cookies","PageInfoEntity","FeedEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 24 matches the @Database version. The two hash strings are checked
    // against the identity hash stored in room_master_table when the database opens, and a
    // mismatch means the schema and the code disagree.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match what validateMigration expects. If they
        // differ, a migrated database fails validation even though a freshly created one works.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feeds` (`id` TEXT NOT NULL, `text` TEXT, `title` TEXT, `location` TEXT, `feedTime` TEXT, `feedShowTime` TEXT, `imageList` TEXT, `videos` TEXT, `userName` TEXT, `userAvatar` TEXT, `uid` TEXT, `geoInfo` TEXT, `createdTime` INTEGER NOT NULL, `statusMask` INTEGER NOT NULL, `checkStatus` INTEGER NOT NULL, `feedExternInfo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cookies` (`listName` TEXT NOT NULL, `cookie` TEXT, PRIMARY KEY(`listName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageInfoEntity` (`muid` TEXT NOT NULL, `totalNum` INTEGER NOT NULL, `offset` TEXT, `hasMore` INTEGER NOT NULL, `isRefresh` INTEGER NOT NULL, `hasUpdate` INTEGER NOT NULL, PRIMARY KEY(`muid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedEntity` (`feedId` TEXT NOT NULL, `feedType` INTEGER NOT NULL, `uid` TEXT NOT NULL, `feedJson` TEXT NOT NULL, PRIMARY KEY(`feedId`))");
        // The master table keeps a single row holding the schema identity hash, which
        // RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9abcc66e68c38cd3520f77880c80eab0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive fallback before createAllTables runs again; room_master_table is not
        // dropped here, and its row is replaced when the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `Feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `Cookies`");
        _db.execSQL("DROP TABLE IF EXISTS `PageInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, calling each callback added through addCallback in the
        // order it was registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before user callbacks run,
        // so a callback that queries or observes sees a database that is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag and a primary-key position. For
        // example, id is TEXT, not null and first in the key (1), while text is nullable and not
        // in the key (0). The map capacity of 16 equals the column count.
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
        // TableInfo.read reads the actual schema from the database. Its equals compares columns,
        // foreign keys and indices, so even one changed nullability makes the check fail.
        final TableInfo _existingFeeds = TableInfo.read(_db, "Feeds");
        // A mismatch throws IllegalStateException with the expected and found schemas, which stops
        // the app from running against a table whose layout the code does not expect.
        if (! _infoFeeds.equals(_existingFeeds)) {
          throw new IllegalStateException("Migration didn't properly handle Feeds(com.tencent.rapidapp.business.timeline.feeds.model.Feed).\n"
                  + " Expected:\n" + _infoFeeds + "\n"
                  + " Found:\n" + _existingFeeds);
        }
        // Cookies has only two columns: listName is the non-null key and cookie is a nullable
        // value.
        final HashMap<String, TableInfo.Column> _columnsCookies = new HashMap<String, TableInfo.Column>(2);
        _columnsCookies.put("listName", new TableInfo.Column("listName", "TEXT", true, 1));
        _columnsCookies.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookies = new TableInfo("Cookies", _columnsCookies, _foreignKeysCookies, _indicesCookies);
        final TableInfo _existingCookies = TableInfo.read(_db, "Cookies");
        if (! _infoCookies.equals(_existingCookies)) {
          throw new IllegalStateException("Migration didn't properly handle Cookies(com.tencent.rapidapp.business.timeline.feeds.model.db.CookieEntity).\n"
                  + " Expected:\n" + _infoCookies + "\n"
                  + " Found:\n" + _existingCookies);
        }
        // In PageInfoEntity, every column except offset is NOT NULL, and muid is the key.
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
          throw new IllegalStateException("Migration didn't properly handle PageInfoEntity(com.tencent.rapidapp.business.timeline.feeds.model.db.PageInfoEntity).\n"
                  + " Expected:\n" + _infoPageInfoEntity + "\n"
                  + " Found:\n" + _existingPageInfoEntity);
        }
        // Every FeedEntity column is NOT NULL; feedId is the key, and the feed itself is stored
        // whole as JSON text in feedJson.
        final HashMap<String, TableInfo.Column> _columnsFeedEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedEntity.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1));
        _columnsFeedEntity.put("feedType", new TableInfo.Column("feedType", "INTEGER", true, 0));
        _columnsFeedEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 0));
        _columnsFeedEntity.put("feedJson", new TableInfo.Column("feedJson", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedEntity = new TableInfo("FeedEntity", _columnsFeedEntity, _foreignKeysFeedEntity, _indicesFeedEntity);
        final TableInfo _existingFeedEntity = TableInfo.read(_db, "FeedEntity");
        if (! _infoFeedEntity.equals(_existingFeedEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FeedEntity(com.tencent.rapidapp.business.timeline.feeds.model.db.FeedDao.FeedEntity).\n"
                  + " Expected:\n" + _infoFeedEntity + "\n"
                  + " Found:\n" + _existingFeedEntity);
        }
      }
    }, "9abcc66e68c38cd3520f77880c80eab0", "7534e6413d0fa40a8c4cb88dc58a025e");
    // The file name comes from the configuration, which holds the name given to the builder, and
    // the open callback defined above is attached to it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the actual helper, and the builder sets that factory through
    // openHelperFactory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FeedDao feedDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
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
