/*
 * Stores and reads timeline feed data in a Room database across three tables: Feeds rows mapped
 * field by field from Feed objects, FeedEntity rows holding a feed id, type, uid and JSON text,
 * and PageInfoEntity rows keyed by muid that hold paging state. Writes go through insertion
 * adapters and reusable delete statements, and each write runs in its own transaction. Reads build
 * a one-argument query, bind the uid or muid, and copy cursor columns back into objects. List and
 * extra-info fields are stored as text through FeedTypeConverters. saveFeeds and getFeedItems run
 * the inherited FeedDao logic inside one transaction, so all database work done during that call
 * commits or rolls back as a unit.
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import java.util.ArrayList;
import java.util.List;

public final class FeedDaoImpl extends FeedDao {
  private final RoomDatabase database;

  /**
   * Writes Feed objects into Feeds with INSERT OR REPLACE, so a row that conflicts on a unique key
   * is replaced rather than raising an error.
   */
  private final EntityInsertionAdapter feedInsertionAdapter;

  private final EntityInsertionAdapter pageInfoInsertionAdapter;

  private final EntityInsertionAdapter feedEntityInsertionAdapter;

  /**
   * Each delete statement is compiled once and shared; callers take it with acquire and must hand
   * it back with release.
   */
  private final SharedSQLiteStatement deleteFeedsByUidStatement;

  private final SharedSQLiteStatement deleteFeedEntityByUidStatement;

  /**
   * An instance is needed only because feedExternInfoEntityToString is an instance method; the
   * other converters used here are static and are called on the class.
   */
  private final FeedTypeConverters converters = new FeedTypeConverters();

  public FeedDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.feedInsertionAdapter = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: position 1 is id and position 16
        // is feedExternInfo, so adding a column means changing both lists together.
        return "INSERT OR REPLACE INTO `Feeds`(`id`,`text`,`title`,`location`,`feedTime`,`feedShowTime`,`imageList`,`videos`,`userName`,`userAvatar`,`uid`,`geoInfo`,`createdTime`,`statusMask`,`checkStatus`,`feedExternInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // bindString does not accept null, so every nullable string is checked and sent through
        // bindNull instead.
        if (value.feedId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.feedId);
        }
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.location == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.location);
        }
        if (value.feedTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.feedTime);
        }
        if (value.feedShowTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.feedShowTime);
        }
        final String _tmp;
        // The image list is stored as one text value joined with "...", for example
        // ["a.jpg","b.jpg"] becomes "a.jpg...b.jpg".
        _tmp = FeedTypeConverters.stringListToString(value.imageList);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // Videos are stored as a JSON array string; a null list converts to null and is stored as
        // NULL.
        _tmp_1 = FeedTypeConverters.videoInfoListToString(value.videos);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.userName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userName);
        }
        if (value.userAvatar == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userAvatar);
        }
        if (value.uid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.uid);
        }
        if (value.geoInfo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.geoInfo);
        }
        // These three fields are primitives, so they have no null case and are bound directly as
        // integers.
        stmt.bindLong(13, value.createdTime);
        stmt.bindLong(14, value.statusMask);
        stmt.bindLong(15, value.checkStatus);
        final String _tmp_2;
        // The extern info is written as Gson JSON; a failed conversion yields null, which is
        // stored as NULL rather than aborting the insert.
        _tmp_2 = converters.feedExternInfoEntityToString(value.feedExternInfo);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
      }
    };
    this.pageInfoInsertionAdapter = new EntityInsertionAdapter<PageInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PageInfoEntity`(`muid`,`totalNum`,`offset`,`hasMore`,`isRefresh`,`hasUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageInfoEntity value) {
        if (value.muid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.muid);
        }
        stmt.bindLong(2, value.totalNum);
        if (value.offset == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.offset);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; queryPageInfo turns
        // them back with != 0.
        _tmp = value.hasMore ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRefresh ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.hasUpdate ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.feedEntityInsertionAdapter = new EntityInsertionAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedEntity`(`feedId`,`feedType`,`uid`,`feedJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        if (value.getFeedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedId());
        }
        stmt.bindLong(2, value.getFeedType());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getFeedJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeedJson());
        }
      }
    };
    // Removes all Feeds rows for one uid; the FeedEntity table has its own statement below.
    this.deleteFeedsByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Feeds WHERE uid = ?";
        return _query;
      }
    };
    this.deleteFeedEntityByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeedEntity WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  protected List<Long> insertFeedEntities(List<FeedEntity> entities) {
    // insertAndReturnIdsList returns one row id per entity in list order; the transaction means
    // that if any insert throws, none of the list is kept.
    this.database.beginTransaction();
    try {
      List<Long> _result = feedEntityInsertionAdapter.insertAndReturnIdsList(entities);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void saveFeeds(List<? extends FeedItem> feedItems) {
    // Android SQLite transactions nest, so any transaction that the inherited save opens joins
    // this outer one, and nothing commits until this outer transaction ends successfully.
    this.database.beginTransaction();
    try {
      super.saveFeeds(feedItems);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Feed> queryFeeds(String uid) {
    // A null uid is bound as NULL, and uid = NULL is never true in SQL, so a null uid returns an
    // empty list.
    final String _sql = "SELECT * FROM Feeds WHERE uid = ?";
    // The query object comes from a shared pool and has one argument slot; it must be released in
    // the finally block or the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are looked up by name, so column order in SELECT * does not matter, but a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfFeedId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFeedTime = _cursor.getColumnIndexOrThrow("feedTime");
      final int _cursorIndexOfFeedShowTime = _cursor.getColumnIndexOrThrow("feedShowTime");
      final int _cursorIndexOfImageList = _cursor.getColumnIndexOrThrow("imageList");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("userAvatar");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfGeoInfo = _cursor.getColumnIndexOrThrow("geoInfo");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      final int _cursorIndexOfStatusMask = _cursor.getColumnIndexOrThrow("statusMask");
      final int _cursorIndexOfCheckStatus = _cursor.getColumnIndexOrThrow("checkStatus");
      final int _cursorIndexOfFeedExternInfo = _cursor.getColumnIndexOrThrow("feedExternInfo");
      // The list is sized to the row count up front so it does not grow while rows are added.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        _item.feedId = _cursor.getString(_cursorIndexOfFeedId);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.feedTime = _cursor.getString(_cursorIndexOfFeedTime);
        _item.feedShowTime = _cursor.getString(_cursorIndexOfFeedShowTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageList);
        // A NULL column becomes an immutable empty list and an empty string becomes a new mutable
        // empty list; otherwise the text is split on "...".
        _item.imageList = FeedTypeConverters.stringToStringList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVideos);
        _item.videos = FeedTypeConverters.stringToVideoInfoList(_tmp_1);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.userAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.geoInfo = _cursor.getString(_cursorIndexOfGeoInfo);
        _item.createdTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.statusMask = _cursor.getLong(_cursorIndexOfStatusMask);
        _item.checkStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFeedExternInfo);
        // The static Gson reader pairs with the instance writer used in bind; unreadable text
        // gives a null extern info rather than an exception.
        _item.feedExternInfo = FeedTypeConverters.stringToFeedExternInfoEntity(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeedItem> getFeedItems(String uid) {
    // Running the inherited read in a transaction lets all the queries it issues see the same
    // committed data.
    this.database.beginTransaction();
    try {
      List<FeedItem> _result = super.getFeedItems(uid);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public PageInfoEntity queryPageInfo(String muid) {
    // SQLite table names are case-insensitive, so pageInfoEntity here matches the PageInfoEntity
    // table written by the insert adapter.
    final String _sql = "SELECT * from pageInfoEntity WHERE muid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (muid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, muid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMuid = _cursor.getColumnIndexOrThrow("muid");
      final int _cursorIndexOfTotalNum = _cursor.getColumnIndexOrThrow("totalNum");
      final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
      final int _cursorIndexOfHasMore = _cursor.getColumnIndexOrThrow("hasMore");
      final int _cursorIndexOfIsRefresh = _cursor.getColumnIndexOrThrow("isRefresh");
      final int _cursorIndexOfHasUpdate = _cursor.getColumnIndexOrThrow("hasUpdate");
      final PageInfoEntity _result;
      // Only the first row is read; with no matching row, which includes a null muid, the result
      // is null.
      if(_cursor.moveToFirst()) {
        final int _tmpTotalNum;
        _tmpTotalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        final String _tmpOffset;
        _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        final boolean _tmpHasMore;
        _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
        final boolean _tmpIsRefresh;
        _tmpIsRefresh = _cursor.getInt(_cursorIndexOfIsRefresh) != 0;
        final boolean _tmpHasUpdate;
        _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate) != 0;
        // The constructor sets muid to an empty string, so the stored muid has to be copied in
        // afterwards.
        _result = new PageInfoEntity(_tmpTotalNum,_tmpOffset,_tmpHasMore,_tmpIsRefresh,_tmpHasUpdate);
        _result.muid = _cursor.getString(_cursorIndexOfMuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFeeds(List<? extends Feed> feeds) {
    this.database.beginTransaction();
    try {
      // Each feed is inserted with INSERT OR REPLACE; the transaction makes the whole list succeed
      // or fail together.
      feedInsertionAdapter.insert(feeds);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteFeedEntities(String uid) {
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so the shared statement is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = deleteFeedEntityByUidStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The number of deleted rows is discarded; deleting for a uid with no rows is not an error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteFeedEntityByUidStatement.release(_stmt);
    }
  }

  @Override
  protected List<FeedEntity> queryFeedEntities(String uid) {
    final String _sql = "SELECT * FROM FeedEntity WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfFeedId = _cursor.getColumnIndexOrThrow("feedId");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfFeedJson = _cursor.getColumnIndexOrThrow("feedJson");
      final List<FeedEntity> _result = new ArrayList<FeedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedEntity _item;
        final String _tmpFeedId;
        _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        final int _tmpFeedType;
        _tmpFeedType = _cursor.getInt(_cursorIndexOfFeedType);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpFeedJson;
        _tmpFeedJson = _cursor.getString(_cursorIndexOfFeedJson);
        // FeedEntity is built through its constructor, in the order feedId, feedType, uid,
        // feedJson, rather than by assigning fields.
        _item = new FeedEntity(_tmpFeedId,_tmpFeedType,_tmpUid,_tmpFeedJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPageInfo(PageInfoEntity pageInfoEntity) {
    this.database.beginTransaction();
    try {
      // One row is written per muid; saving again with the same muid replaces the earlier paging
      // state.
      pageInfoInsertionAdapter.insert(pageInfoEntity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteFeeds(String uid) {
    // Only Feeds rows are removed here; FeedEntity rows for the same uid stay until
    // deleteFeedEntities is called.
    final SupportSQLiteStatement _stmt = deleteFeedsByUidStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteFeedsByUidStatement.release(_stmt);
    }
  }
}
