/*
 * Implements AppDatabase for Room. It builds the SQLite open helper whose delegate creates, drops
 * and validates the four tables, sets up change tracking over them, clears them, and lazily
 * creates the two DAOs. Room calls createOpenHelper and createInvalidationTracker when the
 * database is built. RoomOpenHelper then runs createAllTables on a new file, dropAllTables plus
 * createAllTables on a destructive migration, and validateMigration after a migration. Table names
 * and columns must stay in step with the entities listed on AppDatabase's @Database annotation.
 */
package com.tencent.rapidapp.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.db.BillAccountDao;
import app.account.db.BillAccountDao_Impl;
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedDao;
import com.tencent.rapidapp.business.dynamic.model.FriendDynamicFeedDao;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked null check in getAccountDao sees a fully built DAO published by
   * another thread.
   */
  private volatile BillAccountDao accountDao;

  private volatile DynamicFeedDao dynamicFeedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountBillEntity` (`billno` TEXT NOT NULL, `title` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cost` TEXT NOT NULL, PRIMARY KEY(`billno`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountWalletEntity` (`balanceType` INTEGER NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`balanceType`))");
        // This table alone is keyed by an AUTOINCREMENT id, so several rows may share the same
        // feedId and uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendDynamicFeedListEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedType` INTEGER NOT NULL, `feedId` TEXT NOT NULL, `uid` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicFeedEntry` (`feedId` TEXT NOT NULL, `feedJson` TEXT NOT NULL, PRIMARY KEY(`feedId`))");
        // room_master_table keeps the identity hash in the fixed row 42, and INSERT OR REPLACE
        // keeps it to one row. The string must equal the first hash passed to RoomOpenHelper
        // below, or the identity check fails when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b7feedc336073506a632001678aa4666\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AccountBillEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountWalletEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FriendDynamicFeedListEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicFeedEntry`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the database builder, such as the one in
        // AppDatabase.getDatabaseForUid. Each one is told about the new file, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle and the invalidation tracker are set before callbacks run, so a callback
        // can already query the database and have its changes observed.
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
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // on disk; the first mismatch throws and stops the open. The last TableInfo.Column
        // argument is the 1-based position in the primary key, and 0 means the column is not part
        // of it, so billno is the only key here.
        final HashMap<String, TableInfo.Column> _columnsAccountBillEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAccountBillEntity.put("billno", new TableInfo.Column("billno", "TEXT", true, 1));
        _columnsAccountBillEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsAccountBillEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsAccountBillEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsAccountBillEntity.put("cost", new TableInfo.Column("cost", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountBillEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountBillEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountBillEntity = new TableInfo("AccountBillEntity", _columnsAccountBillEntity, _foreignKeysAccountBillEntity, _indicesAccountBillEntity);
        final TableInfo _existingAccountBillEntity = TableInfo.read(_db, "AccountBillEntity");
        if (! _infoAccountBillEntity.equals(_existingAccountBillEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AccountBillEntity(com.tencent.rapidapp.business.bill_account.model.AccountBillEntity).\n"
                  + " Expected:\n" + _infoAccountBillEntity + "\n"
                  + " Found:\n" + _existingAccountBillEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountWalletEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAccountWalletEntity.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", true, 1));
        _columnsAccountWalletEntity.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountWalletEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountWalletEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountWalletEntity = new TableInfo("AccountWalletEntity", _columnsAccountWalletEntity, _foreignKeysAccountWalletEntity, _indicesAccountWalletEntity);
        final TableInfo _existingAccountWalletEntity = TableInfo.read(_db, "AccountWalletEntity");
        if (! _infoAccountWalletEntity.equals(_existingAccountWalletEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AccountWalletEntity(com.tencent.rapidapp.business.bill_account.model.AccountWalletEntity).\n"
                  + " Expected:\n" + _infoAccountWalletEntity + "\n"
                  + " Found:\n" + _existingAccountWalletEntity);
        }
        // id is key position 1 even though it is AUTOINCREMENT; the other three columns are plain
        // required fields.
        final HashMap<String, TableInfo.Column> _columnsFriendDynamicFeedListEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsFriendDynamicFeedListEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFriendDynamicFeedListEntry.put("feedType", new TableInfo.Column("feedType", "INTEGER", true, 0));
        _columnsFriendDynamicFeedListEntry.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0));
        _columnsFriendDynamicFeedListEntry.put("uid", new TableInfo.Column("uid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendDynamicFeedListEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendDynamicFeedListEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendDynamicFeedListEntry = new TableInfo("FriendDynamicFeedListEntry", _columnsFriendDynamicFeedListEntry, _foreignKeysFriendDynamicFeedListEntry, _indicesFriendDynamicFeedListEntry);
        final TableInfo _existingFriendDynamicFeedListEntry = TableInfo.read(_db, "FriendDynamicFeedListEntry");
        if (! _infoFriendDynamicFeedListEntry.equals(_existingFriendDynamicFeedListEntry)) {
          throw new IllegalStateException("Migration didn't properly handle FriendDynamicFeedListEntry(com.tencent.rapidapp.business.dynamic.model.FriendDynamicFeedListEntry).\n"
                  + " Expected:\n" + _infoFriendDynamicFeedListEntry + "\n"
                  + " Found:\n" + _existingFriendDynamicFeedListEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicFeedEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsDynamicFeedEntry.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1));
        _columnsDynamicFeedEntry.put("feedJson", new TableInfo.Column("feedJson", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicFeedEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicFeedEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicFeedEntry = new TableInfo("DynamicFeedEntry", _columnsDynamicFeedEntry, _foreignKeysDynamicFeedEntry, _indicesDynamicFeedEntry);
        final TableInfo _existingDynamicFeedEntry = TableInfo.read(_db, "DynamicFeedEntry");
        if (! _infoDynamicFeedEntry.equals(_existingDynamicFeedEntry)) {
          throw new IllegalStateException("Migration didn't properly handle DynamicFeedEntry(com.tencent.rapidapp.business.dynamic.model.DynamicFeedEntry).\n"
                  + " Expected:\n" + _infoDynamicFeedEntry + "\n"
                  + " Found:\n" + _existingDynamicFeedEntry);
        }
      }
    }, "b7feedc336073506a632001678aa4666", "663af1a56dafd15c957b26d29a5a32a7");
    // Reuses Room's context and file name, so the file opened is the one named in
    // AppDatabase.getDatabaseForUid.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Each table named here is watched for changes; a table left out would not notify observable
    // Room queries that read it.
    return new InvalidationTracker(this, "AccountBillEntity", "AccountWalletEntity", "FriendDynamicFeedListEntry", "DynamicFeedEntry");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so this must run on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AccountBillEntity`");
      _db.execSQL("DELETE FROM `AccountWalletEntity`");
      _db.execSQL("DELETE FROM `FriendDynamicFeedListEntry`");
      _db.execSQL("DELETE FROM `DynamicFeedEntry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BillAccountDao getAccountDao() {
    // Double-checked creation: once the DAO exists the fast path skips the lock, and the second
    // check under the lock stops two threads from each building one.
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new BillAccountDao_Impl(this);
        }
        return accountDao;
      }
    }
  }

  @Override
  public DynamicFeedDao getDynamicFeedDao() {
    // Uses the same lazy pattern as getAccountDao; the DAO returned is a FriendDynamicFeedDao
    // bound to this database.
    if (dynamicFeedDao != null) {
      return dynamicFeedDao;
    } else {
      synchronized(this) {
        if(dynamicFeedDao == null) {
          dynamicFeedDao = new FriendDynamicFeedDao(this);
        }
        return dynamicFeedDao;
      }
    }
  }
}
