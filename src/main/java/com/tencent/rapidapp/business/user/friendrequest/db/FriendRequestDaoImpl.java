/*
 * Implements the friend_request DAO on top of one RoomDatabase. The constructor prepares an insert
 * adapter, an update adapter and three reusable statements. Each write acquires its statement,
 * runs inside a transaction that is marked successful only after it executes, and releases the
 * statement in finally. Reads acquire a RoomSQLiteQuery, map each cursor row to a FriendRequest by
 * column name through the setters, then close the cursor and release the query. getGiftFactory and
 * getLiveById instead hand their query to paging and LiveData objects, which rerun it whenever the
 * table is invalidated.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class FriendRequestDaoImpl implements FriendRequestDao {
  /**
   * The single database that every statement, transaction and invalidation observer here goes
   * through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFriendRequest;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriendRequest;

  /**
   * Shared statements are compiled once and reused across calls; every acquire is paired with a
   * release in a finally block below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public FriendRequestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendRequest = new EntityInsertionAdapter<FriendRequest>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an id already present deletes the old row and writes the
        // new one, matching the REPLACE strategy declared on insertAll.
        return "INSERT OR REPLACE INTO `friend_request`(`id`,`status`,`time`,`gift_id`,`apply_text`,`gift_price`,`gift_icon`,`gift_title`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getStatus());
        stmt.bindLong(3, value.getTime());
        // The gift id is bound as a long, so the -1 default is stored as -1 and the gift query can
        // filter it out.
        stmt.bindLong(4, value.getGiftId());
        if (value.getApplyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplyText());
        }
        stmt.bindLong(6, value.getGiftPrice());
        if (value.getGiftIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGiftIconUrl());
        }
        if (value.getGiftTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGiftTitle());
        }
      }
    };
    this.__updateAdapterOfFriendRequest = new EntityDeletionOrUpdateAdapter<FriendRequest>(__db) {
      @Override
      public String createQuery() {
        // The same id feeds both SET id and WHERE id, so the statement rewrites the row that has
        // this id and leaves the key unchanged.
        return "UPDATE OR REPLACE `friend_request` SET `id` = ?,`status` = ?,`time` = ?,`gift_id` = ?,`apply_text` = ?,`gift_price` = ?,`gift_icon` = ?,`gift_title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getStatus());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getGiftId());
        if (value.getApplyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplyText());
        }
        stmt.bindLong(6, value.getGiftPrice());
        if (value.getGiftIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGiftIconUrl());
        }
        if (value.getGiftTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGiftTitle());
        }
        // Parameter 9 chooses the row. If no row has this id, the update changes nothing and no
        // row is created.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friend_request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friend_request where id is (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend_request SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<FriendRequest> getAll() {
    // Loads the whole table into memory, newest first; an empty table gives an empty list.
    final String _sql = "SELECT * FROM friend_request ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once by name before the loop, so the mapping does not depend
      // on the order of columns in SELECT *.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("gift_id");
      final int _cursorIndexOfApplyText = _cursor.getColumnIndexOrThrow("apply_text");
      final int _cursorIndexOfGiftPrice = _cursor.getColumnIndexOrThrow("gift_price");
      final int _cursorIndexOfGiftIconUrl = _cursor.getColumnIndexOrThrow("gift_icon");
      final int _cursorIndexOfGiftTitle = _cursor.getColumnIndexOrThrow("gift_title");
      // The list is sized up front to the cursor's row count.
      final List<FriendRequest> _result = new ArrayList<FriendRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendRequest _item;
        _item = new FriendRequest();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpGiftId;
        _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final String _tmpApplyText;
        _tmpApplyText = _cursor.getString(_cursorIndexOfApplyText);
        _item.setApplyText(_tmpApplyText);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _item.setGiftPrice(_tmpGiftPrice);
        final String _tmpGiftIconUrl;
        _tmpGiftIconUrl = _cursor.getString(_cursorIndexOfGiftIconUrl);
        _item.setGiftIconUrl(_tmpGiftIconUrl);
        final String _tmpGiftTitle;
        _tmpGiftTitle = _cursor.getString(_cursorIndexOfGiftTitle);
        _item.setGiftTitle(_tmpGiftTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // The transaction is marked successful only after the delete has run; if the delete throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<FriendRequest> model) {
    __db.beginTransaction();
    try {
      // The whole list is written in a single transaction, so a failure on any row rolls back
      // every row of this call.
      __insertionAdapterOfFriendRequest.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FriendRequest request) {
    __db.beginTransaction();
    try {
      // handle binds the request into the update statement and runs it by id.
      __updateAdapterOfFriendRequest.handle(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and IS NULL in the query then deletes rows whose id is NULL.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateStatus(String id, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Status is parameter 1 and id is parameter 2, matching the placeholder order in SET status
      // = ? WHERE id = ?. A null id never satisfies =, so it updates no row.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public List<FriendRequest> queryPage(int startPos, int count) {
    final String _sql = "SELECT * FROM friend_request ORDER BY time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT takes count and OFFSET takes startPos; this is the reverse of the method's parameter
    // order, because binding follows the placeholders.
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPos);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("gift_id");
      final int _cursorIndexOfApplyText = _cursor.getColumnIndexOrThrow("apply_text");
      final int _cursorIndexOfGiftPrice = _cursor.getColumnIndexOrThrow("gift_price");
      final int _cursorIndexOfGiftIconUrl = _cursor.getColumnIndexOrThrow("gift_icon");
      final int _cursorIndexOfGiftTitle = _cursor.getColumnIndexOrThrow("gift_title");
      final List<FriendRequest> _result = new ArrayList<FriendRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendRequest _item;
        _item = new FriendRequest();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpGiftId;
        _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final String _tmpApplyText;
        _tmpApplyText = _cursor.getString(_cursorIndexOfApplyText);
        _item.setApplyText(_tmpApplyText);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _item.setGiftPrice(_tmpGiftPrice);
        final String _tmpGiftIconUrl;
        _tmpGiftIconUrl = _cursor.getString(_cursorIndexOfGiftIconUrl);
        _item.setGiftIconUrl(_tmpGiftIconUrl);
        final String _tmpGiftTitle;
        _tmpGiftTitle = _cursor.getString(_cursorIndexOfGiftTitle);
        _item.setGiftTitle(_tmpGiftTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FriendRequest> getByIds(List<String> ids) {
    // The IN list is built per call with one placeholder per id, so three ids give "IN (?,?,?)".
    // The query is therefore acquired with an argument count of ids.size() and is not shared
    // between calls of different sizes.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM friend_request WHERE id IN (");
    // ids is dereferenced directly, so it must not be null.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL, and "id IN (NULL)" matches no row, so that entry adds nothing to
      // the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // There is no ORDER BY, so the rows need not come back in the order of ids, and ids missing
    // from the table simply produce no row.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("gift_id");
      final int _cursorIndexOfApplyText = _cursor.getColumnIndexOrThrow("apply_text");
      final int _cursorIndexOfGiftPrice = _cursor.getColumnIndexOrThrow("gift_price");
      final int _cursorIndexOfGiftIconUrl = _cursor.getColumnIndexOrThrow("gift_icon");
      final int _cursorIndexOfGiftTitle = _cursor.getColumnIndexOrThrow("gift_title");
      final List<FriendRequest> _result = new ArrayList<FriendRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 so it does not clash with the loop variable _item from the binding loop
        // above.
        final FriendRequest _item_1;
        _item_1 = new FriendRequest();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final int _tmpGiftId;
        _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
        _item_1.setGiftId(_tmpGiftId);
        final String _tmpApplyText;
        _tmpApplyText = _cursor.getString(_cursorIndexOfApplyText);
        _item_1.setApplyText(_tmpApplyText);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _item_1.setGiftPrice(_tmpGiftPrice);
        final String _tmpGiftIconUrl;
        _tmpGiftIconUrl = _cursor.getString(_cursorIndexOfGiftIconUrl);
        _item_1.setGiftIconUrl(_tmpGiftIconUrl);
        final String _tmpGiftTitle;
        _tmpGiftTitle = _cursor.getString(_cursorIndexOfGiftTitle);
        _item_1.setGiftTitle(_tmpGiftTitle);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, FriendRequest> getGiftFactory() {
    // The query is acquired once per factory, and every data source this factory creates shares
    // it.
    final String _sql = "SELECT * FROM friend_request WHERE gift_id != -1 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FriendRequest>() {
      @Override
      public LimitOffsetDataSource<FriendRequest> create() {
        // LimitOffsetDataSource loads pages with LIMIT/OFFSET and watches friend_request, so a
        // write to the table invalidates it and paging calls create again. The false argument
        // keeps its count and load queries out of a transaction.
        return new LimitOffsetDataSource<FriendRequest>(__db, _statement, false, "friend_request") {
          @Override
          protected List<FriendRequest> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfGiftId = cursor.getColumnIndexOrThrow("gift_id");
            final int _cursorIndexOfApplyText = cursor.getColumnIndexOrThrow("apply_text");
            final int _cursorIndexOfGiftPrice = cursor.getColumnIndexOrThrow("gift_price");
            final int _cursorIndexOfGiftIconUrl = cursor.getColumnIndexOrThrow("gift_icon");
            final int _cursorIndexOfGiftTitle = cursor.getColumnIndexOrThrow("gift_title");
            final List<FriendRequest> _result = new ArrayList<FriendRequest>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FriendRequest _item;
              _item = new FriendRequest();
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final int _tmpGiftId;
              _tmpGiftId = cursor.getInt(_cursorIndexOfGiftId);
              _item.setGiftId(_tmpGiftId);
              final String _tmpApplyText;
              _tmpApplyText = cursor.getString(_cursorIndexOfApplyText);
              _item.setApplyText(_tmpApplyText);
              final int _tmpGiftPrice;
              _tmpGiftPrice = cursor.getInt(_cursorIndexOfGiftPrice);
              _item.setGiftPrice(_tmpGiftPrice);
              final String _tmpGiftIconUrl;
              _tmpGiftIconUrl = cursor.getString(_cursorIndexOfGiftIconUrl);
              _item.setGiftIconUrl(_tmpGiftIconUrl);
              final String _tmpGiftTitle;
              _tmpGiftTitle = cursor.getString(_cursorIndexOfGiftTitle);
              _item.setGiftTitle(_tmpGiftTitle);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<FriendRequest> getLiveById(String uid) {
    // SQLite treats == as =, so a null uid matches no row and the LiveData gets null.
    final String _sql = "SELECT * FROM friend_request WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // ComputableLiveData runs compute on the database's query executor and posts each result to
    // the LiveData it returns.
    return new ComputableLiveData<FriendRequest>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected FriendRequest compute() {
        // The observer is created and registered only on the first compute. Registration is weak,
        // so the field here is what keeps the observer reachable while this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_request") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to friend_request marks the value stale, so compute runs again with the
              // same bound statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("gift_id");
          final int _cursorIndexOfApplyText = _cursor.getColumnIndexOrThrow("apply_text");
          final int _cursorIndexOfGiftPrice = _cursor.getColumnIndexOrThrow("gift_price");
          final int _cursorIndexOfGiftIconUrl = _cursor.getColumnIndexOrThrow("gift_icon");
          final int _cursorIndexOfGiftTitle = _cursor.getColumnIndexOrThrow("gift_title");
          final FriendRequest _result;
          // Reads only the first row; the id is the primary key, so at most one row can match. An
          // empty cursor yields null.
          if(_cursor.moveToFirst()) {
            _result = new FriendRequest();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final int _tmpGiftId;
            _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
            _result.setGiftId(_tmpGiftId);
            final String _tmpApplyText;
            _tmpApplyText = _cursor.getString(_cursorIndexOfApplyText);
            _result.setApplyText(_tmpApplyText);
            final int _tmpGiftPrice;
            _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
            _result.setGiftPrice(_tmpGiftPrice);
            final String _tmpGiftIconUrl;
            _tmpGiftIconUrl = _cursor.getString(_cursorIndexOfGiftIconUrl);
            _result.setGiftIconUrl(_tmpGiftIconUrl);
            final String _tmpGiftTitle;
            _tmpGiftTitle = _cursor.getString(_cursorIndexOfGiftTitle);
            _result.setGiftTitle(_tmpGiftTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because later recomputations reuse the statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the garbage collector finalizes this object,
        // since every compute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
