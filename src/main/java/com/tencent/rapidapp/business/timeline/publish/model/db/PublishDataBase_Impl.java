/*
 * Concrete Room implementation of PublishDataBase: it creates and checks the PublishEntity schema,
 * wires open callbacks and the invalidation tracker, clears data, and hands out a single
 * PublishDao. createOpenHelper supplies a RoomOpenHelper whose delegate creates the tables for a
 * new file and runs the registered callbacks on create and open. The delegate also checks the
 * table's shape after a migration. The identity hash written to room_master_table is compared on
 * open to detect a schema that no longer matches.
 */
package com.tencent.rapidapp.business.timeline.publish.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishDataBase_Impl extends PublishDataBase {
  // volatile so that the unlocked null check in publishDao sees an instance fully published by
  // another thread.
  private volatile PublishDao _pubPublishDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 must match the @Database version, because RoomOpenHelper compares it with the stored
    // version to decide whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PublishEntity` (`id` TEXT NOT NULL, `processData` TEXT, `location` TEXT, `createTime` INTEGER NOT NULL, `feedId` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c614d891fc748a83f8a0f1058b26b8c8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PublishEntity`");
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
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so
        // those callbacks see a ready database.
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
        final HashMap<String, TableInfo.Column> _columnsPublishEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPublishEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPublishEntity.put("processData", new TableInfo.Column("processData", "TEXT", false, 0));
        _columnsPublishEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsPublishEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsPublishEntity.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0));
        _columnsPublishEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishEntity = new TableInfo("PublishEntity", _columnsPublishEntity, _foreignKeysPublishEntity, _indicesPublishEntity);
        // Reads the table as it now exists on disk. Any difference from the expected six columns
        // in name, type, nullability or primary key makes the open fail with
        // IllegalStateException.
        final TableInfo _existingPublishEntity = TableInfo.read(_db, "PublishEntity");
        if (!_infoPublishEntity.equals(_existingPublishEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PublishEntity(com.tencent.rapidapp.business.timeline.publish.model.entity.PublishEntity).\n"
                  + " Expected:\n" + _infoPublishEntity + "\n"
                  + " Found:\n" + _existingPublishEntity);
        }
      }
    }, "c614d891fc748a83f8a0f1058b26b8c8", "cbf546df95c5241820aaa1bf6c6f97ae");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "PublishEntity");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread. The delete runs inside a transaction, so it removes
    // either every row or none.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PublishEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. VACUUM runs only when no outer
      // transaction is active, because SQLite refuses to VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PublishDao publishDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second check
    // inside synchronized stops two threads from each building a DAO.
    if (_pubPublishDao != null) {
      return _pubPublishDao;
    } else {
      synchronized(this) {
        if(_pubPublishDao == null) {
          _pubPublishDao = new PublishEntityDaoImpl(this);
        }
        return _pubPublishDao;
      }
    }
  }
}
