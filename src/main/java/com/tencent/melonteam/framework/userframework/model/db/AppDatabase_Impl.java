/*
 * Room database implementation that opens the SQLite file through RoomOpenHelper at schema version
 * 14. It creates the users and friends tables on first run and checks their structure against the
 * expected columns after a migration. Room calls createOpenHelper and createInvalidationTracker,
 * and the resulting helper routes create, open and migration events back into the delegate defined
 * here. The delegate's onOpen stores the open database and starts change tracking before
 * registered callbacks run. clearAllTables empties both tables in one transaction, and getUserDao
 * lazily builds one UserDaoImpl that every caller then shares.
 */
package com.tencent.melonteam.framework.userframework.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tencent.melonteam.framework.userframework.model.db.dao.UserDao;
import com.tencent.melonteam.framework.userframework.model.db.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written once under the instance lock and read without it; volatile makes the fully built DAO
   * visible to threads that take the unlocked fast path in getUserDao.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the hash strings passed after this delegate with the one stored in
    // room_master_table, so the literal inserted by createAllTables must stay identical to the
    // first hash given here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and constraints must match validateMigration: uid is the non-null primary key,
        // the two super-like counts are NOT NULL because they back int fields, and is_vip,
        // open_time and close_time come from the embedded VIP fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `nickname` TEXT, `avator` TEXT, `gender` INTEGER, `country` TEXT, `province` TEXT, `city` TEXT, `masterSuperLikeCount` INTEGER NOT NULL, `slaveSuperLikeCount` INTEGER NOT NULL, `extra` TEXT, `modifyTime` INTEGER, `location` TEXT, `is_vip` INTEGER, `open_time` INTEGER, `close_time` INTEGER, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in Room's bookkeeping row with id 42; INSERT OR REPLACE
        // keeps a single row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e3f9a00f5c923cd694977503cff1b270\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays, and a later
        // createAllTables overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `friends`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks, if there are any, are notified in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first, so the tracker setup and the callbacks below run with
        // mDatabase already set.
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
        // Expected users layout: each Column gives the name, the SQL type, whether it is NOT NULL
        // and its primary-key position (1 for uid, 0 for all others), with no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(15);
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUsers.put("avator", new TableInfo.Column("avator", "TEXT", false, 0));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUsers.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUsers.put("masterSuperLikeCount", new TableInfo.Column("masterSuperLikeCount", "INTEGER", true, 0));
        _columnsUsers.put("slaveSuperLikeCount", new TableInfo.Column("slaveSuperLikeCount", "INTEGER", true, 0));
        _columnsUsers.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsUsers.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", false, 0));
        _columnsUsers.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsUsers.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0));
        _columnsUsers.put("open_time", new TableInfo.Column("open_time", "INTEGER", false, 0));
        _columnsUsers.put("close_time", new TableInfo.Column("close_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read inspects the actual table in the file; any difference in columns, types,
        // nullability or keys fails with an IllegalStateException that prints both layouts.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.tencent.melonteam.framework.userframework.model.db.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // The friends table is checked the same way, against its single uid primary key.
        final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(1);
        _columnsFriends.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriends = new TableInfo("friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final TableInfo _existingFriends = TableInfo.read(_db, "friends");
        if (! _infoFriends.equals(_existingFriends)) {
          throw new IllegalStateException("Migration didn't properly handle friends(com.tencent.melonteam.framework.userframework.model.db.FriendEntity).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
      }
    }, "e3f9a00f5c923cd694977503cff1b270", "c593ffd4ef9b4e2f159091d66e1ca2b6");
    // The callback built above is attached to a helper made by the configured factory under the
    // configured database name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Change tracking covers only users and friends; a new table has to be listed here before it
    // can be observed.
    return new InvalidationTracker(this, "users", "friends");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since blocking SQL runs directly below.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `friends`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed so the deletions reach the main file,
      // and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still open,
      // because SQLite does not allow it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Fast path without locking; the second null check inside the lock stops two threads from each
    // creating a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
