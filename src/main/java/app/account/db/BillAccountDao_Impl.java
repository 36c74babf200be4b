/*
 * Implements the bill and wallet DAO on a RoomDatabase. Writes go through prebuilt insertion
 * adapters and a shared delete statement, each wrapped in begin, setTransactionSuccessful and end,
 * so the work commits only if no exception escapes. Reads map cursor columns by name into entity
 * constructors, and single-row lookups return null when nothing matches. The two LiveData queries
 * recompute on the database's query executor and register an invalidation observer on the wallet
 * table on first run, so writes such as upsertWallets trigger a fresh read. The paged bill query
 * hands out limit/offset data sources that watch the bill table.
 */
package app.account.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillAccountDao_Impl extends BillAccountDao {
  // Every adapter, statement and query in this class shares this database, and all transactions
  // and invalidation tracking go through it.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfAccountBillEntity;
  private final EntityInsertionAdapter __insertionAdapterOfAccountWalletEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBills;

  public BillAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five columns in the order the INSERT lists them. Null strings become SQL NULL,
    // while createTime and type are primitives and are always bound as integers.
    this.__insertionAdapterOfAccountBillEntity = new EntityInsertionAdapter<AccountBillEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountBillEntity`(`billno`,`title`,`createTime`,`type`,`cost`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBillEntity value) {
        if (value.getBillno() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBillno());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getType());
        if (value.getCost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCost());
        }
      }
    };
    // Both wallet columns come from primitive getters, so they need no null checks.
    this.__insertionAdapterOfAccountWalletEntity = new EntityInsertionAdapter<AccountWalletEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountWalletEntity`(`balanceType`,`balance`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountWalletEntity value) {
        stmt.bindLong(1, value.getBalanceType());
        stmt.bindLong(2, value.getBalance());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement across calls. Each acquire must be
    // paired with a release, as deleteAllBills does in its finally block.
    this.__preparedStmtOfDeleteAllBills = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AccountBillEntity";
        return _query;
      }
    };
  }

  // Wraps the base class's delete-then-insert in an outer transaction. The transactions begun
  // inside deleteAllBills and insertAll nest in it, so nothing is committed until endTransaction
  // runs here after setTransactionSuccessful.
  @Override
  public void replaceAll(final AccountBillEntity... bills) {
    __db.beginTransaction();
    try {
      super.replaceAll(bills);
      // If replaceAll throws, this line is skipped and endTransaction rolls back both the delete
      // and the inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertWallets(final List<AccountWalletEntity> wallets) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway keeps none of the
      // wallet rows.
      __insertionAdapterOfAccountWalletEntity.insert(wallets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final AccountBillEntity... bills) {
    __db.beginTransaction();
    try {
      // Returns one row id per bill, in input order. An empty array gives an empty result.
      long[] _result = __insertionAdapterOfAccountBillEntity.insertAndReturnIdsArray(bills);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<AccountBillEntity> bills) {
    __db.beginTransaction();
    try {
      super.replaceAll(bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<AccountBillEntity> bills) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAccountBillEntity.insertAndReturnIdsArray(bills);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, AccountBillEntity> getAllBillsPaged() {
    final String _sql = "select * from AccountBillEntity order by createTime DESC";
    // The query has no arguments, so it is acquired with zero bind slots. One statement is shared
    // by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AccountBillEntity>() {
      @Override
      public LimitOffsetDataSource<AccountBillEntity> create() {
        // The table name passed here is the one watched for changes: a write to the bill table
        // invalidates the source, and paging reloads from a new one.
        return new LimitOffsetDataSource<AccountBillEntity>(__db, _statement, false, "AccountBillEntity") {
          @Override
          protected List<AccountBillEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page rather than per row.
            // getColumnIndexOrThrow fails fast if the result lacks a column.
            final int _cursorIndexOfBillNo = cursor.getColumnIndexOrThrow("billno");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfCreateTime = cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfCost = cursor.getColumnIndexOrThrow("cost");
            // Presized to the cursor's row count, for example 20 rows for a page of 20, so the
            // list never has to grow.
            final List<AccountBillEntity> _result = new ArrayList<AccountBillEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AccountBillEntity _item;
              final String _tmpBillNo;
              _tmpBillNo = cursor.getString(_cursorIndexOfBillNo);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpCost;
              _tmpCost = cursor.getString(_cursorIndexOfCost);
              _item = new AccountBillEntity(_tmpBillNo,_tmpTitle,_tmpCreateTime,_tmpType,_tmpCost);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void deleteAllBills() {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBills.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBills.release(_stmt);
    }
  }

  @Override
  public LiveData<AccountWalletEntity> getWalletLiveData(int type) {
    final String _sql = "select * from AccountWalletEntity where balanceType = ? limit 1";
    // One bind slot holds the balance type. The statement lives as long as the LiveData and is
    // released only in finalize, because compute may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<AccountWalletEntity>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected AccountWalletEntity compute() {
        // The observer is created lazily on the first compute and kept in a field. The tracker
        // holds it only weakly, so this field is what keeps it alive and the updates flowing.
        if (_observer == null) {
          _observer = new Observer("AccountWalletEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules another compute on the query executor, which re-runs the
              // query and posts the new wallet row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBalanceType = _cursor.getColumnIndexOrThrow("balanceType");
          final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
          final AccountWalletEntity _result;
          // Only the first row is read. With no match, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpBalanceType;
            _tmpBalanceType = _cursor.getInt(_cursorIndexOfBalanceType);
            final int _tmpBalance;
            _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
            _result = new AccountWalletEntity(_tmpBalanceType,_tmpBalance);
          } else {
            _result = null;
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
  public AccountBillEntity getBillByNo(String billNo) {
    final String _sql = "SELECT * FROM AccountBillEntity WHERE billno=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bill number binds NULL. Because billno=NULL is never true in SQL, the lookup then
    // finds no row and returns null.
    if (billNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billNo);
    }
    // Runs synchronously on the caller's thread, unlike the LiveData queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("billno");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
      final AccountBillEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBillNo;
        _tmpBillNo = _cursor.getString(_cursorIndexOfBillNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCost;
        _tmpCost = _cursor.getString(_cursorIndexOfCost);
        _result = new AccountBillEntity(_tmpBillNo,_tmpTitle,_tmpCreateTime,_tmpType,_tmpCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query runs once, unlike the statements that back
      // LiveData.
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getBalanceLiveData(int type) {
    final String _sql = "select balance from AccountWalletEntity where balanceType = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new Observer("AccountWalletEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is balance, the only selected column. A NULL balance and a missing row both
            // come out as a null Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
