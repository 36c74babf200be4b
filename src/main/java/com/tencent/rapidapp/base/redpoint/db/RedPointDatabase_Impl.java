/*
 * Supplies the concrete schema and wiring for RedPointDatabase. createOpenHelper gives Room a
 * delegate that creates, drops and validates the single RedPointEntity table at version 6. The
 * invalidation tracker watches that table, so the DAO's LiveData runs again after writes.
 * clearAllTables empties the table, and getRedPointDao lazily builds one DAO per database object.
 */
package com.tencent.rapidapp.base.redpoint.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class RedPointDatabase_Impl extends RedPointDatabase {
  /**
   * volatile for the unlocked read in getRedPointDao.
   */
  private volatile RedPointDao _redPointDao;

  @Override
  @SuppressWarnings("deprecation")
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key on uin and type allows one row per account per type, which the
        // DAO's replace-on-insert and single-row updates depend on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedPointEntity` (`uin` TEXT NOT NULL, `type` TEXT NOT NULL, `count` INTEGER NOT NULL, `text` TEXT, `img` TEXT, `status` INTEGER NOT NULL, `group` TEXT, PRIMARY KEY(`uin`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed as the first hash argument below, and RoomOpenHelper
        // compares the stored value against it when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5a7b14eefb9d1d3770856df816d40452\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the schema, such as for the destructive fallback set up in
        // RedPointDatabase.
        _db.execSQL("DROP TABLE IF EXISTS `RedPointEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker initialized before the
        // registered callbacks run, so the tracker is ready before any callback code touches the
        // database.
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
        // Each Column takes a name, a type, a not-null flag and a primary key position: uin is 1,
        // type is 2, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsRedPointEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedPointEntity.put("uin", new TableInfo.Column("uin", "TEXT", true, 1));
        _columnsRedPointEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2));
        _columnsRedPointEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsRedPointEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsRedPointEntity.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        _columnsRedPointEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsRedPointEntity.put("group", new TableInfo.Column("group", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedPointEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedPointEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedPointEntity = new TableInfo("RedPointEntity", _columnsRedPointEntity, _foreignKeysRedPointEntity, _indicesRedPointEntity);
        final TableInfo _existingRedPointEntity = TableInfo.read(_db, "RedPointEntity");
        // After a migration, any difference in columns, foreign keys or indices from this expected
        // shape throws instead of opening a mismatched table.
        if (! _infoRedPointEntity.equals(_existingRedPointEntity)) {
          throw new IllegalStateException("Migration didn't properly handle RedPointEntity(com.tencent.rapidapp.base.redpoint.RedPointEntity).\n"
                  + " Expected:\n" + _infoRedPointEntity + "\n"
                  + " Found:\n" + _existingRedPointEntity);
        }
      }
    }, "5a7b14eefb9d1d3770856df816d40452", "7af6a7f86af07d18a130d09955e797d8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, which RedPointDatabase fills through
    // openHelperFactory, so opening goes through that factory and its cipher spec.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only RedPointEntity is tracked. Writes to it notify the observers that the DAO's read
    // methods register.
    return new InvalidationTracker(this, "RedPointEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RedPointEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed. VACUUM
      // follows only when no transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RedPointDao getRedPointDao() {
    // Double-checked lazy creation, so each database object creates at most one RedPointDaoImpl
    // and shares it across threads.
    if (_redPointDao != null) {
      return _redPointDao;
    } else {
      synchronized(this) {
        if(_redPointDao == null) {
          _redPointDao = new RedPointDaoImpl(this);
        }
        return _redPointDao;
      }
    }
  }
}
