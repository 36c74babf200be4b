/*
 * Implements AppMemDatabase for Room with one table, MyLikesEntity, at schema version 1. Room
 * builds the open helper through createOpenHelper, whose delegate creates, drops and checks the
 * table. createInvalidationTracker watches the table and clearAllTables empties it. This schema
 * has its own identity hash, separate from AppDatabase's, so the two schemas are checked
 * independently.
 */
package com.tencent.rapidapp.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppMemDatabase_Impl extends AppMemDatabase {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by an AUTOINCREMENT id, so nothing in the schema stops two rows from
        // holding the same personInfo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyLikesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personInfo` BLOB NOT NULL, `likeType` INTEGER NOT NULL, `superLikeNum` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash inserted here must equal the first string passed to RoomOpenHelper below; a
        // file stamped with a different hash fails the identity check when opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eb17178b75faeaaaa6a2f7a8d50a7cfe\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MyLikesEntity`");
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
        // The handle and tracker are set before builder callbacks run, so callbacks can query the
        // database and their changes are observed.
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
        // Expected layout: id is the only primary key (position 1), and personInfo, likeType and
        // superLikeNum are required columns. Any difference from the table on disk throws and
        // stops the open.
        final HashMap<String, TableInfo.Column> _columnsMyLikesEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMyLikesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMyLikesEntity.put("personInfo", new TableInfo.Column("personInfo", "BLOB", true, 0));
        _columnsMyLikesEntity.put("likeType", new TableInfo.Column("likeType", "INTEGER", true, 0));
        _columnsMyLikesEntity.put("superLikeNum", new TableInfo.Column("superLikeNum", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyLikesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyLikesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyLikesEntity = new TableInfo("MyLikesEntity", _columnsMyLikesEntity, _foreignKeysMyLikesEntity, _indicesMyLikesEntity);
        final TableInfo _existingMyLikesEntity = TableInfo.read(_db, "MyLikesEntity");
        if (! _infoMyLikesEntity.equals(_existingMyLikesEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MyLikesEntity(com.tencent.rapidapp.business.match.quaririo.model.QuariRioEntity).\n"
                  + " Expected:\n" + _infoMyLikesEntity + "\n"
                  + " Found:\n" + _existingMyLikesEntity);
        }
      }
    }, "eb17178b75faeaaaa6a2f7a8d50a7cfe", "c45952453106004b0761b8d9e410bdcd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only MyLikesEntity is watched, matching the single table this schema creates.
    return new InvalidationTracker(this, "MyLikesEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, so callers must use a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyLikesEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing and then vacuuming reclaims the space freed by the delete. VACUUM runs only
      // when no transaction is open, as SQLite requires.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
