/*
 * Runs the red point queries against a RoomDatabase. Each write method takes a statement that the
 * constructor prepared once, binds its arguments, executes it inside a transaction and then
 * returns it for reuse. Each read binds its arguments once and wraps the query in a
 * ComputableLiveData. That object runs the query on the database's query executor and runs it
 * again whenever the invalidation tracker reports a change to RedPointEntity.
 */
package com.tencent.rapidapp.base.redpoint.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RedPointDaoImpl extends RedPointDao {
  /**
   * All transactions, statements and invalidation observers in this class go through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Binds the seven fields of each entity to the INSERT OR REPLACE statement and runs the
   * statement once per list element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRedPointEntity;

  /**
   * Each shared statement is handed out by acquire and taken back by release, so every method
   * pairs them, with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCount;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseCount;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RedPointDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedPointEntity = new EntityInsertionAdapter<RedPointEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder positions that bind uses below: uin 1, type
        // 2, count 3, text 4, img 5, status 6, group 7.
        return "INSERT OR REPLACE INTO `RedPointEntity`(`uin`,`type`,`count`,`text`,`img`,`status`,`group`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedPointEntity value) {
        // uin and type are NOT NULL columns in the table, so a null in either fails the insert
        // even under OR REPLACE, because neither column has a default.
        if (value.uin == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uin);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        // count and status are ints and are always bound, so those columns never receive NULL from
        // here.
        stmt.bindLong(3, value.count);
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.img == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.img);
        }
        stmt.bindLong(6, value.status);
        if (value.group == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.group);
        }
      }
    };
    this.__preparedStmtOfResetCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RedPointEntity SET count = 0 WHERE type = ? AND uin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RedPointEntity SET count = (count - ?) WHERE type = ? AND uin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedPointEntity WHERE uin = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RedPointEntity> entityList) {
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list, including rows already written.
    // An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedPointEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetCount(final String uin, final String type) {
    // The statement is acquired before the transaction begins and released after it ends in the
    // finally block, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCount.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in the placeholder order of the SQL, type then uin, which reverses the
      // parameter order: resetCount("u1", "msg") binds "msg" at 1 and "u1" at 2.
      int _argIndex = 1;
      // A null key binds NULL, and "= NULL" never matches in SQL, so the call changes no row.
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _argIndex = 2;
      if (uin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uin);
      }
      // At most one row matches because uin plus type is the primary key. When no row matches,
      // nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCount.release(_stmt);
    }
  }

  @Override
  public void decreaseCount(final String uin, final String type, final int count) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The amount to subtract comes first, then type, then uin, following the SQL text.
      _stmt.bindLong(_argIndex, count);
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _argIndex = 3;
      if (uin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uin);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseCount.release(_stmt);
    }
  }

  @Override
  public void delete(final String uin, final String type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // This SQL names uin first, so here uin binds at 1 and type at 2, the reverse of resetCount
      // and decreaseCount.
      if (uin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uin);
      }
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RedPointEntity>> selectByUin(final String uin) {
    final String _sql = "SELECT * FROM RedPointEntity WHERE uin = ?";
    // Takes a pooled query with room for one argument. It stays bound for the life of the LiveData
    // because every recompute runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uin);
    }
    // The returned LiveData runs compute on the query executor when it first becomes active and
    // again after each invalidation, then posts the fresh list.
    return new ComputableLiveData<List<RedPointEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RedPointEntity> compute() {
        // The observer is created and registered on the first compute only. The tracker holds it
        // weakly, so this field is what keeps it alive as long as the LiveData exists.
        if (_observer == null) {
          _observer = new Observer("RedPointEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so that ComputableLiveData calls compute again and emits the
              // new rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs synchronously on the executor thread that called compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per run, before the loop. getColumnIndexOrThrow
          // throws if the result set lacks a column.
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          // Sized to the row count. Zero matching rows give an empty list, never null.
          final List<RedPointEntity> _result = new ArrayList<RedPointEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPointEntity _item;
            _item = new RedPointEntity();
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            _item.uin = _tmpUin;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.type = _tmpType;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.count = _tmpCount;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.text = _tmpText;
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _item.img = _tmpImg;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.group = _tmpGroup;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only at finalization because every compute reuses it. Releasing it
        // sooner would return it to the pool while the LiveData still runs it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RedPointEntity>> selectByType(final String uin, final String type) {
    final String _sql = "SELECT * FROM RedPointEntity WHERE type = ? AND uin = ?";
    // Two arguments, bound type first and uin second, as the SQL orders them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (uin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uin);
    }
    // Same compute path as selectByUin. Only the bound query differs.
    return new ComputableLiveData<List<RedPointEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RedPointEntity> compute() {
        // Registers a separate weak observer for this LiveData on its first run.
        if (_observer == null) {
          _observer = new Observer("RedPointEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final List<RedPointEntity> _result = new ArrayList<RedPointEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPointEntity _item;
            _item = new RedPointEntity();
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            _item.uin = _tmpUin;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.type = _tmpType;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.count = _tmpCount;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.text = _tmpText;
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _item.img = _tmpImg;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.group = _tmpGroup;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RedPointEntity>> selectByGroup(final String uin, final String group) {
    final String _sql = "SELECT * FROM RedPointEntity WHERE `group` = ? AND uin = ?";
    // Binds group at 1 and uin at 2, following the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 2;
    if (uin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uin);
    }
    // Rows come back already filtered by group and uin, and the mapping is the same as in the
    // other reads.
    return new ComputableLiveData<List<RedPointEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RedPointEntity> compute() {
        if (_observer == null) {
          _observer = new Observer("RedPointEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final List<RedPointEntity> _result = new ArrayList<RedPointEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPointEntity _item;
            _item = new RedPointEntity();
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            _item.uin = _tmpUin;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.type = _tmpType;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.count = _tmpCount;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.text = _tmpText;
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _item.img = _tmpImg;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.group = _tmpGroup;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
