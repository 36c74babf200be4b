/*
 * Implements the gift-notification DAO on a RoomDatabase by pairing each operation with prepared
 * SQL. The constructor builds one adapter per write operation, each holding its SQL text and a
 * bind method that maps GiftNotify fields to positional parameters. The write methods run those
 * adapters inside a database transaction, so a multi-row insert lands as a whole or not at all.
 * getAll uses a pooled query and a cursor whose columns are found by name and copied field by
 * field into new objects.
 */
package com.tencent.rapidapp.business.gift.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gift.notify.model.GiftNotify;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftNotifyDaoImpl implements GiftNotifyDao {
  // The database that every adapter and the shared statement are bound to. It also supplies the
  // transaction and query calls used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGiftNotify;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGiftNotify;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGiftNotify;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GiftNotifyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 7 follow the column list order. On a primary-key conflict, REPLACE
    // overwrites the stored row with the new one.
    this.__insertionAdapterOfGiftNotify = new EntityInsertionAdapter<GiftNotify>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GiftNotify`(`id`,`praiserUid`,`thumbUrl`,`text`,`createTime`,`hasRead`,`thumbType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftNotify value) {
        // String fields bind SQL NULL explicitly when absent. The table declares id NOT NULL, so
        // inserting an object with a null id makes the statement fail.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.praiserUid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.praiserUid);
        }
        if (value.thumbUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbUrl);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        stmt.bindLong(5, value.createTime);
        final int _tmp;
        // hasRead is stored as 1 or 0. getAll reads any non-zero value back as true.
        _tmp = value.hasRead ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.thumbType);
      }
    };
    // Deletes by primary key alone; the other fields of the passed object play no part.
    this.__deletionAdapterOfGiftNotify = new EntityDeletionOrUpdateAdapter<GiftNotify>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GiftNotify` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftNotify value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfGiftNotify = new EntityDeletionOrUpdateAdapter<GiftNotify>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts on a constraint conflict. The WHERE key (parameter 8) is bound to
        // the same id as parameter 1, so the row keeps its key, and an object whose id is not
        // stored changes no row.
        return "UPDATE OR ABORT `GiftNotify` SET `id` = ?,`praiserUid` = ?,`thumbUrl` = ?,`text` = ?,`createTime` = ?,`hasRead` = ?,`thumbType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftNotify value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.praiserUid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.praiserUid);
        }
        if (value.thumbUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbUrl);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        stmt.bindLong(5, value.createTime);
        final int _tmp;
        _tmp = value.hasRead ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.thumbType);
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
      }
    };
    // A single statement compiled once and handed out through acquire and release for each
    // deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GiftNotify";
        return _query;
      }
    };
  }

  @Override
  public void insert(GiftNotify... notifies) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back every row of the batch. For example, with three objects where the second fails,
    // none is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGiftNotify.insert(notifies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GiftNotify notify) {
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE. An id that is not stored removes nothing
      // and raises no error.
      __deletionAdapterOfGiftNotify.handle(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GiftNotify> getAll() {
    final String _sql = "SELECT * FROM GiftNotify";
    // The query takes zero bind arguments. The pooled query object goes back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before iterating. getColumnIndexOrThrow throws
      // if a column is absent from the result set.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPraiserUid = _cursor.getColumnIndexOrThrow("praiserUid");
      final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumbUrl");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("hasRead");
      final int _cursorIndexOfThumbType = _cursor.getColumnIndexOrThrow("thumbType");
      // The list is pre-sized to the row count. An empty table yields an empty list, not null.
      final List<GiftNotify> _result = new ArrayList<GiftNotify>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftNotify _item;
        _item = new GiftNotify();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPraiserUid;
        _tmpPraiserUid = _cursor.getString(_cursorIndexOfPraiserUid);
        _item.praiserUid = _tmpPraiserUid;
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        _item.thumbUrl = _tmpThumbUrl;
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.text = _tmpText;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        // Any non-zero integer maps to true, for example 1 gives true and 0 gives false.
        _tmpHasRead = _tmp != 0;
        _item.hasRead = _tmpHasRead;
        final int _tmpThumbType;
        _tmpThumbType = _cursor.getInt(_cursorIndexOfThumbType);
        _item.thumbType = _tmpThumbType;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(GiftNotify notify) {
    __db.beginTransaction();
    try {
      // Matches the stored row by id. An id that is not stored leaves the table unchanged.
      __updateAdapterOfGiftNotify.handle(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement returns for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
