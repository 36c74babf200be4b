/*
 * Concrete Room database for GiftNotify. It supplies the open helper that creates, checks and
 * opens the SQLite file, an invalidation tracker on the single table, a full-table clear and a
 * lazily built DAO. createOpenHelper wraps a version-1 RoomOpenHelper delegate whose hooks create
 * or drop the table, check its shape and forward create and open events to registered callbacks.
 * The helper is then built from the configuration's context, name and factory.
 */
package com.tencent.rapidapp.business.gift.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftNotifyDataBase_Impl extends GiftNotifyDataBase {
  // volatile, so the double-checked lazy creation in getNotifyDao hands other threads a fully
  // built DAO.
  private volatile GiftNotifyDao _notifyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built in
        // validateMigration, or the check there throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftNotify` (`id` TEXT NOT NULL, `praiserUid` TEXT, `thumbUrl` TEXT, `text` TEXT, `createTime` INTEGER NOT NULL, `hasRead` INTEGER NOT NULL, `thumbType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table stores the schema identity hash. RoomOpenHelper compares it with the
        // hash passed to it below when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"09de24580e2b2778ab74387ef5d44a1a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table; the master table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `GiftNotify`");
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
        // mDatabase is set first, so the invalidation tracker and the callbacks that follow see
        // the opened database.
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
        // The expected shape is seven columns, with id at primary-key position 1, no foreign keys
        // and no indices. TableInfo.read reads the actual table, and any difference throws with
        // both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsGiftNotify = new HashMap<String, TableInfo.Column>(7);
        _columnsGiftNotify.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGiftNotify.put("praiserUid", new TableInfo.Column("praiserUid", "TEXT", false, 0));
        _columnsGiftNotify.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0));
        _columnsGiftNotify.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsGiftNotify.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsGiftNotify.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", true, 0));
        _columnsGiftNotify.put("thumbType", new TableInfo.Column("thumbType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftNotify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftNotify = new TableInfo("GiftNotify", _columnsGiftNotify, _foreignKeysGiftNotify, _indicesGiftNotify);
        final TableInfo _existingGiftNotify = TableInfo.read(_db, "GiftNotify");
        if (! _infoGiftNotify.equals(_existingGiftNotify)) {
          throw new IllegalStateException("Migration didn't properly handle GiftNotify(com.tencent.rapidapp.business.gift.model.entity.GiftNotifyItem).\n"
                  + " Expected:\n" + _infoGiftNotify + "\n"
                  + " Found:\n" + _existingGiftNotify);
        }
      }
    }, "09de24580e2b2778ab74387ef5d44a1a", "3be9e879ca35b0c40463314f8267b65c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks only GiftNotify, so observers hear about changes to that table alone.
    return new InvalidationTracker(this, "GiftNotify");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GiftNotify`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletes into the main
      // file. VACUUM runs only outside a transaction, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GiftNotifyDao getNotifyDao() {
    // Returns without locking once the DAO exists. The re-check under the lock ensures racing
    // threads build only one instance.
    if (_notifyDao != null) {
      return _notifyDao;
    } else {
      synchronized(this) {
        if(_notifyDao == null) {
          _notifyDao = new GiftNotifyDaoImpl(this);
        }
        return _notifyDao;
      }
    }
  }
}
