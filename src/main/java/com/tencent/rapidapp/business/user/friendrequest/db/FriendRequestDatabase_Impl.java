/*
 * Concrete database class behind FriendRequestDatabase, supplying what Room needs at runtime.
 * createOpenHelper gives the schema at version 10: table creation, table dropping for destructive
 * fallback, create and open hooks that run the builder's callbacks, and a check that the tables on
 * disk have the expected columns. It also names the tables the invalidation tracker watches,
 * empties both tables on request, and lazily builds one DAO of each kind per database object.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendRequestDatabase_Impl extends FriendRequestDatabase {
  private volatile FriendRequestDao friendRequestDao;

  private volatile FriendGiftDao giftDao;

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries are allowed, since the deletes
    // and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friend_request`");
      _db.execSQL("DELETE FROM `friend_gift`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log contents into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Queries that observe either table are notified when these tables change.
    return new InvalidationTracker(this, "friend_request","friend_gift");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 10 must match the @Database annotation; the two hash strings let Room detect a
    // schema that differs from the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a text primary key, and every nullable column is a text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_request` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL, `gift_id` INTEGER NOT NULL, `apply_text` TEXT, `gift_price` INTEGER NOT NULL, `gift_icon` TEXT, `gift_title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_gift` (`id` INTEGER NOT NULL, `avatar` TEXT, `price` INTEGER NOT NULL, `desc` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table stores the schema identity hash, which is checked on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b47bf38fe44311f218eeaa3072aad264\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room recreates the schema destructively; the bookkeeping table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `friend_request`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_gift`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks added with addCallback, such as the logging one in the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run.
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
        final HashMap<String, TableInfo.Column> _columnsFriendRequest = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are the name, declared type, not-null flag and primary key position,
        // where 0 means the column is not part of the key.
        _columnsFriendRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFriendRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsFriendRequest.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsFriendRequest.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 0));
        _columnsFriendRequest.put("apply_text", new TableInfo.Column("apply_text", "TEXT", false, 0));
        _columnsFriendRequest.put("gift_price", new TableInfo.Column("gift_price", "INTEGER", true, 0));
        _columnsFriendRequest.put("gift_icon", new TableInfo.Column("gift_icon", "TEXT", false, 0));
        _columnsFriendRequest.put("gift_title", new TableInfo.Column("gift_title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendRequest = new TableInfo("friend_request", _columnsFriendRequest, _foreignKeysFriendRequest, _indicesFriendRequest);
        final TableInfo _existingFriendRequest = TableInfo.read(_db, "friend_request");
        // Any mismatch after a migration throws, listing the expected and found tables.
        if (! _infoFriendRequest.equals(_existingFriendRequest)) {
          throw new IllegalStateException("Migration didn't properly handle friend_request(com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest).\n"
                  + " Expected:\n" + _infoFriendRequest + "\n"
                  + " Found:\n" + _existingFriendRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendGift = new HashMap<String, TableInfo.Column>(5);
        // Here the key is an integer id, unlike the text id of friend_request.
        _columnsFriendGift.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFriendGift.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsFriendGift.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsFriendGift.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsFriendGift.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendGift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendGift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendGift = new TableInfo("friend_gift", _columnsFriendGift, _foreignKeysFriendGift, _indicesFriendGift);
        final TableInfo _existingFriendGift = TableInfo.read(_db, "friend_gift");
        if (! _infoFriendGift.equals(_existingFriendGift)) {
          throw new IllegalStateException("Migration didn't properly handle friend_gift(com.tencent.rapidapp.business.user.friendrequest.db.Gift).\n"
                  + " Expected:\n" + _infoFriendGift + "\n"
                  + " Found:\n" + _existingFriendGift);
        }
      }
    }, "b47bf38fe44311f218eeaa3072aad264", "3221017b9ceef875fd228d21e90a9c94");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // This factory is the one passed to openHelperFactory in the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FriendRequestDao getFriendRequestDao() {
    // Double-checked creation on the volatile field gives one DAO per database object, built on
    // first request.
    if (friendRequestDao != null) {
      return friendRequestDao;
    } else {
      synchronized(this) {
        if(friendRequestDao == null) {
          friendRequestDao = new FriendRequestDaoImpl(this);
        }
        return friendRequestDao;
      }
    }
  }

  @Override
  public FriendGiftDao getGiftDao() {
    // The gift DAO uses the same lazy pattern.
    if (giftDao != null) {
      return giftDao;
    } else {
      synchronized(this) {
        if(giftDao == null) {
          giftDao = new FriendGiftDaoImpl(this);
        }
        return giftDao;
      }
    }
  }
}
