/*
 * Declares the Room queries for two tables: wallet rows looked up by balance type, and bill rows
 * shown newest first through paging. Every insert replaces on conflict. replaceAll clears the bill
 * table and then inserts inside one transaction, so the delete and the inserts commit together.
 * The class is abstract: Room supplies the query bodies, while replaceAll's own logic runs inside
 * them.
 */
package app.account.db;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.log.Logger;

@Dao
public abstract class BillAccountDao {
    private static final String TAG = "BillAccountDao";

    // ------------- wallet --------------/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsertWallets(List<AccountWalletEntity> wallets);

    /**
     * limit 1 yields at most one row. The LiveData re-emits whenever the wallet table changes and
     * holds null when no row matches the type.
     */
    @Query("select * from AccountWalletEntity where balanceType = :type limit 1")
    public abstract LiveData<AccountWalletEntity> getWalletLiveData(int type);

    @Query("select balance from AccountWalletEntity where balanceType = :type limit 1")
    public abstract LiveData<Integer> getBalanceLiveData(int type);

    // ------------- bill --------------/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long[] insertAll(AccountBillEntity... bills);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long[] insertAll(List<AccountBillEntity> bills);

    /**
     * Deleting first and inserting second inside one transaction means a failed insert rolls the
     * delete back instead of leaving the table empty.
     */
    @Transaction
    public void replaceAll(AccountBillEntity... bills) {
        Logger.infoRaw(TAG, "clearAndUpdateEntities");
        deleteAllBills();
        insertAll(bills);
    }

    @Transaction
    public void replaceAll(List<AccountBillEntity> bills) {
        Logger.infoRaw(TAG, "clearAndUpdateEntities");
        deleteAllBills();
        insertAll(bills);
    }

    /**
     * Descending createTime puts the newest bill first. The repository feeds this factory to
     * LivePagedListBuilder.
     */
    @Query("select * from AccountBillEntity order by createTime DESC")
    public abstract DataSource.Factory<Integer, AccountBillEntity> getAllBillsPaged();

    @Query("SELECT * FROM AccountBillEntity WHERE billno=:arg0")
    public abstract AccountBillEntity getBillByNo(String arg0);

    @Query("delete from AccountBillEntity")
    public abstract void deleteAllBills();
}
