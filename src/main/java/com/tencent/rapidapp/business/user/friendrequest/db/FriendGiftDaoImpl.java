/*
 * DAO implementation that saves gift lists into friend_gift and reads them back as FriendGift
 * objects. insertAll runs the insertion adapter inside one transaction, and getAll maps each
 * cursor row onto a new FriendGift through its setters. Both methods rely on the column names id,
 * avatar, price, desc and title matching the entity's annotations.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FriendGiftDaoImpl implements FriendGiftDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  public FriendGiftDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FriendGift>(database) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 id, 2 avatar, 3 price, 4 desc, 5
        // title.
        return "INSERT OR REPLACE INTO `friend_gift`(`id`,`avatar`,`price`,`desc`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendGift value) {
        stmt.bindLong(1, value.getGiftId());
        // Null strings are bound as SQL NULL, because bindString does not accept null.
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        stmt.bindLong(3, value.getPrice());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<FriendGift> gifts) {
    // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(gifts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<FriendGift> getAll() {
    final String _sql = "SELECT * FROM friend_gift";
    // The query has no bind arguments, so it is acquired from the pool with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      // Column indices are looked up once before the loop; getColumnIndexOrThrow fails at once if
      // the result lacks a column.
      final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final List<FriendGift> _result = new ArrayList<FriendGift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendGift _item;
        _item = new FriendGift();
        final int _tmpGiftId;
        _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to its pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
