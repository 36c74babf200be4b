/*
 * Implements UserDao against a RoomDatabase by binding SQL arguments by position and reading
 * cursor columns back into UserEntity and FriendEntity objects. The constructor builds the two
 * insertion adapters and the shared delete statement once per instance. Each write method then
 * wraps its work in a transaction that commits only if no exception escapes. The three user reads
 * repeat one column-to-field mapping, which includes folding is_vip, open_time and close_time into
 * a UserVipInfo, so the insert's bind order and every reader must change together. observeUser
 * differs from the other reads: it keeps its statement for the life of the LiveData and recomputes
 * whenever the users table is invalidated.
 */
package com.tencent.melonteam.framework.userframework.model.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.melonteam.framework.userframework.model.db.FriendEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserVipInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UserDaoImpl extends UserDao {
  /**
   * Every query, transaction and invalidation-tracker call in this class goes through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertUser and insertUsers, so both store a user with the same column order and
   * conversions.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  private final EntityInsertionAdapter __insertionAdapterOfFriendEntity;

  /**
   * Holds one compiled DELETE that clearFriends borrows and hands back on each call, instead of
   * compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearFriends;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the SQL from createQuery and, for each entity inserted, calls bind and
    // then executes the statement.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, filled by bind at positions 1 to 15 in exactly this column order.
        // Adding a column means changing this list, bind and all three readers.
        return "INSERT OR REPLACE INTO `users`(`uid`,`nickname`,`avator`,`gender`,`country`,`province`,`city`,`masterSuperLikeCount`,`slaveSuperLikeCount`,`extra`,`modifyTime`,`location`,`is_vip`,`open_time`,`close_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        // Positions 3 to 5 (avator, gender, country) are filled from getSignature, getAge and
        // getAvatarUrl. The readers put those columns back through setAvator, setGender and
        // setCountry.
        if (value.getSignature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignature());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAge());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        // The two counts are bound directly with no NULL branch, unlike the columns around them.
        stmt.bindLong(8, value.getMasterSuperLikeCount());
        stmt.bindLong(9, value.getSlaveSuperLikeCount());
        // extra is stored as the string from toExtraJson. A null string stores NULL, and every
        // reader passes the column to fromExtraJson to rebuild it.
        final java.lang.String extra_tmp = UserEntity.Converter.toExtraJson(value.getExtra());
        if (extra_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, extra_tmp);
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getModifyTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        // VIP INFO
        final UserVipInfo _vipInfo = value.getVipInfo();
        // A missing UserVipInfo writes NULL into all three VIP columns. The readers treat three
        // NULLs as no vip info, so a UserVipInfo whose fields are all null also reads back as
        // null.
        if (_vipInfo == null) {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        } else {
          final Integer _tmpIsVip;
          if (_vipInfo.isVip == null) {
            _tmpIsVip = null;
          } else {
            // SQLite has no boolean type, so true is stored as 1 and false as 0, while null stays
            // NULL.
            _tmpIsVip = _vipInfo.isVip ? 1 : 0;
          }
          if (_tmpIsVip == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpIsVip);
          }
          if (_vipInfo.openTime == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _vipInfo.openTime);
          }
          if (_vipInfo.closeTime == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _vipInfo.closeTime);
          }
        }
      }
    };
    // Friend rows carry only uid, so this adapter binds a single placeholder and stores a null uid
    // as NULL.
    this.__insertionAdapterOfFriendEntity = new EntityInsertionAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `friends`(`uid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Kept as a SharedSQLiteStatement so repeated clearFriends calls reuse one compiled DELETE.
    this.__preparedStmtOfClearFriends = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friends";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction. If any row throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back every row from this call.
   */
  @Override
  public void insertFriends(List<FriendEntity> friends) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendEntity.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same pattern as insertFriends, so a batch of users commits all or nothing.
   */
  @Override
  public void insertUsers(List<UserEntity> users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same bind as insertUsers for one entity, inside its own transaction.
   */
  @Override
  public void insertUser(UserEntity user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The uid is bound once into a statement that lives as long as the LiveData. It cannot be
   * released after a single query, because every recompute runs it again.
   */
  @Override
  public LiveData<UserEntity> observeUser(String uid) {
    final String _sql = "select * from users where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL matches no row in SQL, so the LiveData then holds
    // null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // ComputableLiveData runs compute on the database's query executor rather than the calling
    // thread, and it publishes each result to observers.
    return new ComputableLiveData<UserEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserEntity compute() {
        // The invalidation observer is created lazily on the first compute and registered only
        // once. Its onInvalidated calls invalidate, which schedules compute again, so any write to
        // users refreshes the value.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("users") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered as weak, so the tracker's reference alone does not keep this LiveData
          // reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed on every run, even if mapping throws, but the statement stays open
        // for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException as soon as an expected column is
          // missing from the result.
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("avator");
          final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfMasterSuperLikeCount = _cursor.getColumnIndexOrThrow("masterSuperLikeCount");
          final int _cursorIndexOfSlaveSuperLikeCount = _cursor.getColumnIndexOrThrow("slaveSuperLikeCount");
          final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
          final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          // VIP INFO
          final int _cursorIndexIsVip = _cursor.getColumnIndexOrThrow("is_vip");
          final int _cursorIndexOpenTime = _cursor.getColumnIndexOrThrow("open_time");
          final int _cursorIndexCloseTime = _cursor.getColumnIndexOrThrow("close_time");
          final UserEntity _result;
          // Only the first row is mapped; if nothing matches, the published value is null.
          if(_cursor.moveToFirst()) {
            // VIP INFO
            final UserVipInfo _tmpVipInfo;
            // Example: is_vip=1 with open_time and close_time NULL builds a UserVipInfo with isVip
            // true and both times null. Only when all three are NULL is the vip info left null.
            if (_cursor.isNull(_cursorIndexIsVip)
                && _cursor.isNull(_cursorIndexOpenTime)
                && _cursor.isNull(_cursorIndexCloseTime)
                ) {
              _tmpVipInfo = null;
            } else {
              _tmpVipInfo = new UserVipInfo();
              final Integer _tmpIsVip;
              if (_cursor.isNull(_cursorIndexIsVip)) {
                _tmpIsVip = null;
              } else {
                _tmpIsVip = _cursor.getInt(_cursorIndexIsVip);
              }
              // Reverses the write side: NULL stays null, 0 becomes false, and any other stored
              // integer, such as 1 or 2, becomes true.
              _tmpVipInfo.isVip = _tmpIsVip == null ? null : _tmpIsVip != 0;
              if (_cursor.isNull(_cursorIndexOpenTime)) {
                _tmpVipInfo.openTime = null;
              } else {
                _tmpVipInfo.openTime = _cursor.getLong(_cursorIndexOpenTime);
              }
              if (_cursor.isNull(_cursorIndexCloseTime)) {
                _tmpVipInfo.closeTime = null;
              } else {
                _tmpVipInfo.closeTime = _cursor.getLong(_cursorIndexCloseTime);
              }
            }
            _result = new UserEntity();
            _result.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.setAvator(_cursor.getString(_cursorIndexOfSignature));
            final Integer _tmpAge;
            // isNull is checked first because getInt alone cannot tell a NULL gender from a stored
            // number.
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _result.setGender(_tmpAge);
            _result.setCountry(_cursor.getString(_cursorIndexOfAvatarUrl));
            _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setMasterSuperLikeCount(_cursor.getInt(_cursorIndexOfMasterSuperLikeCount));
            _result.setSlaveSuperLikeCount(_cursor.getInt(_cursorIndexOfSlaveSuperLikeCount));
            final UserExtraInfo _tmpExtra;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfExtra);
            // fromExtraJson gets the raw column string, which is null when extra was stored as
            // NULL.
            _tmpExtra = UserEntity.Converter.fromExtraJson(_tmp);
            _result.setExtra(_tmpExtra);
            final Long _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
            }
            _result.setModifyTime(_tmpModifyTime);
            _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
            // VIP
            _result.setVipInfo(_tmpVipInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once this object is garbage collected, because compute may
      // run it again up to that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Borrows the shared DELETE, runs it in a transaction, and in finally hands it back after
   * endTransaction, even if the delete throws.
   */
  @Override
  public void clearFriends() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFriends.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFriends.release(_stmt);
    }
  }

  /**
   * Returns an empty list, not null, when friends has no rows. The list is presized from the
   * cursor's row count.
   */
  @Override
  public List<FriendEntity> getFriends() {
    final String _sql = "select * from friends";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final FriendEntity _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item = new FriendEntity(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the RoomSQLiteQuery to Room's pool; unlike in observeUser, nothing runs it after
      // this call.
      _statement.release();
    }
  }

  /**
   * A one-time version of observeUser's lookup with the same mapping. It returns null when no row
   * has this uid, and a null uid also gives null.
   */
  @Override
  public UserEntity findUser(String uid) {
    final String _sql = "select * from users where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("avator");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfMasterSuperLikeCount = _cursor.getColumnIndexOrThrow("masterSuperLikeCount");
      final int _cursorIndexOfSlaveSuperLikeCount = _cursor.getColumnIndexOrThrow("slaveSuperLikeCount");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      // VIP INFO
      final int _cursorIndexIsVip = _cursor.getColumnIndexOrThrow("is_vip");
      final int _cursorIndexOpenTime = _cursor.getColumnIndexOrThrow("open_time");
      final int _cursorIndexCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final UserEntity _result;
      // If several rows matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        // VIP INFO
        final UserVipInfo _tmpVipInfo;
        if (_cursor.isNull(_cursorIndexIsVip)
            && _cursor.isNull(_cursorIndexOpenTime)
            && _cursor.isNull(_cursorIndexCloseTime)
            ) {
          _tmpVipInfo = null;
        } else {
          _tmpVipInfo = new UserVipInfo();
          final Integer _tmpIsVip;
          if (_cursor.isNull(_cursorIndexIsVip)) {
            _tmpIsVip = null;
          } else {
            _tmpIsVip = _cursor.getInt(_cursorIndexIsVip);
          }
          _tmpVipInfo.isVip = _tmpIsVip == null ? null : _tmpIsVip != 0;
          if (_cursor.isNull(_cursorIndexOpenTime)) {
            _tmpVipInfo.openTime = null;
          } else {
            _tmpVipInfo.openTime = _cursor.getLong(_cursorIndexOpenTime);
          }
          if (_cursor.isNull(_cursorIndexCloseTime)) {
            _tmpVipInfo.closeTime = null;
          } else {
            _tmpVipInfo.closeTime = _cursor.getLong(_cursorIndexCloseTime);
          }
        }
        _result = new UserEntity();
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setAvator(_cursor.getString(_cursorIndexOfSignature));
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _result.setGender(_tmpAge);
        _result.setCountry(_cursor.getString(_cursorIndexOfAvatarUrl));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setMasterSuperLikeCount(_cursor.getInt(_cursorIndexOfMasterSuperLikeCount));
        _result.setSlaveSuperLikeCount(_cursor.getInt(_cursorIndexOfSlaveSuperLikeCount));
        final UserExtraInfo _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = UserEntity.Converter.fromExtraJson(_tmp);
        _result.setExtra(_tmpExtra);
        final Long _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmpModifyTime);
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        // VIP
        _result.setVipInfo(_tmpVipInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list for each call. For uids [a, b, c], appendPlaceholders adds ?,?,?, giving
   * "select * from users where uid in (?,?,?)" with three arguments. A null list throws
   * NullPointerException at size().
   */
  @Override
  public List<UserEntity> findUsersByIds(List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from users where uid in (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other placeholders come before the list, so the argument count is just the list size; an
    // empty list gives "in ()" with no arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in list order. A null entry binds NULL, and NULL can never
    // equal a stored uid.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("avator");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfMasterSuperLikeCount = _cursor.getColumnIndexOrThrow("masterSuperLikeCount");
      final int _cursorIndexOfSlaveSuperLikeCount = _cursor.getColumnIndexOrThrow("slaveSuperLikeCount");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      // VIP INFO
      final int _cursorIndexIsVip = _cursor.getColumnIndexOrThrow("is_vip");
      final int _cursorIndexOpenTime = _cursor.getColumnIndexOrThrow("open_time");
      final int _cursorIndexCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      // Presized from the number of matched rows, which may be smaller than the list when some
      // uids have no row.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      // Rows come back in the database's order, not necessarily the order of uids. Repeating a uid
      // in the list still yields one entity per stored row.
      while(_cursor.moveToNext()) {
        // VIP INFO
        final UserVipInfo _tmpVipInfo;
        if (_cursor.isNull(_cursorIndexIsVip)
            && _cursor.isNull(_cursorIndexOpenTime)
            && _cursor.isNull(_cursorIndexCloseTime)
            ) {
          _tmpVipInfo = null;
        } else {
          _tmpVipInfo = new UserVipInfo();
          final Integer _tmpIsVip;
          if (_cursor.isNull(_cursorIndexIsVip)) {
            _tmpIsVip = null;
          } else {
            _tmpIsVip = _cursor.getInt(_cursorIndexIsVip);
          }
          // Uses the same integer-to-Boolean rule as the other readers: NULL gives null, 0 gives
          // false, anything else gives true.
          _tmpVipInfo.isVip = _tmpIsVip == null ? null : _tmpIsVip != 0;
          if (_cursor.isNull(_cursorIndexOpenTime)) {
            _tmpVipInfo.openTime = null;
          } else {
            _tmpVipInfo.openTime = _cursor.getLong(_cursorIndexOpenTime);
          }
          if (_cursor.isNull(_cursorIndexCloseTime)) {
            _tmpVipInfo.closeTime = null;
          } else {
            _tmpVipInfo.closeTime = _cursor.getLong(_cursorIndexCloseTime);
          }
        }
        final UserEntity _item_1;
        _item_1 = new UserEntity();
        _item_1.setUid(_cursor.getString(_cursorIndexOfUid));
        _item_1.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item_1.setAvator(_cursor.getString(_cursorIndexOfSignature));
        final Integer _tmpAge_1;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge_1 = null;
        } else {
          _tmpAge_1 = _cursor.getInt(_cursorIndexOfAge);
        }
        _item_1.setGender(_tmpAge_1);
        _item_1.setCountry(_cursor.getString(_cursorIndexOfAvatarUrl));
        _item_1.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
        _item_1.setMasterSuperLikeCount(_cursor.getInt(_cursorIndexOfMasterSuperLikeCount));
        _item_1.setSlaveSuperLikeCount(_cursor.getInt(_cursorIndexOfSlaveSuperLikeCount));
        final UserExtraInfo _tmpExtra;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = UserEntity.Converter.fromExtraJson(_tmp_1);
        _item_1.setExtra(_tmpExtra);
        final Long _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        }
        _item_1.setModifyTime(_tmpModifyTime);
        _item_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
        // VIP INFO
        _item_1.setVipInfo(_tmpVipInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed here, after the last row is read or if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
