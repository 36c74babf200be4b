/*
 * Gives process-wide access to bill pages, wallet balances and a cached promotion config. Bill
 * pages are read from the local table while a boundary callback fills it from the network.
 * Balances are fetched remotely, written into the wallet table and read back through LiveData, so
 * callers see a new value once the upsert lands. The cached config is filled by refreshInfo's
 * dialog callback and cleared when the account observer reports an empty current uid.
 */
package app.account.db;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.common.base.Optional;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.rapidapp.base.database.AppDatabase;

import java.util.ArrayList;
import java.util.Map;

import app.account.AccountContext;
import app.binding.ActivityActionHandler;
import pay.PayManager;
import promotion.config.PromotionConfig;
import app.log.Logger;

import dorratec.BalanceType;

public class BillAccountRepository {
    private static final String TAG = "ra.account.BillAccountRepository";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile BillAccountRepository instance;

    private PayRecordRepository balanceRequester = new PayRecordRepository();

    private PromotionConfig currentInfo = null;

    private BillAccountRepository() {
        // Registered once, for the life of the singleton. TextUtils.isEmpty treats both null and
        // "" as empty, and either one drops the cached config.
        AccountContext.accountService.addObserver(accountUid -> {
            if (TextUtils.isEmpty(accountUid.getCurrent())) {
                currentInfo = null;
            }
        });
    }

    @NonNull
    public static BillAccountRepository getInstance() {
        if (instance == null) {
            synchronized (BillAccountRepository.class) {
                if (instance == null) {
                    instance = new BillAccountRepository();
                }
            }
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        // Looked up on each call rather than cached, so callers always use whichever database is
        // current.
        return AppDatabase.getCurrentDatabase();
    }

    public static class BillPageHolder {
        public LiveData<PagedList<AccountBillEntity>> pagedBills;
        /**
         * Starts as true. The boundary callback later posts whether the first network page came
         * back empty.
         */
        public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    }

    public BillPageHolder getBillPage() {
        BillPageHolder holder = new BillPageHolder();

        final AppDatabase database = getDatabase();
        // Each page load reads 20 rows from the bill table.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(20)
                .build();
        // Each call builds a new holder, boundary callback and LiveData, so two pages never share
        // network paging state.
        holder.pagedBills = new LivePagedListBuilder<>(database.getAccountDao().getAllBillsPaged(), pagedListConfig)
                .setBoundaryCallback(new NetworkBoundaryCallback(database, holder.loadingState))
                .build();

        return holder;
    }

    public static class BalanceResult {
        public int balanceLove;
        public int balanceFree;
    }

    private void fetchBalance(NetworkCallback.ResponseCallback<BalanceResult> responseCallback) {
        balanceRequester.getVoiceChatBalance((error, rsp) -> {
            if (error != null) {
                responseCallback.onResult(error, null);
                return;
            }

            final ArrayList<AccountWalletEntity> walletEntities = new ArrayList<>();

            // Each balance_info entry becomes one wallet row, with the map key as balanceType and
            // the map value as balance.
            for (Map.Entry<Integer, Integer> entry : rsp.balance_info.entrySet()) {
                walletEntities.add(new AccountWalletEntity(entry.getKey(), entry.getValue()));
            }

            // Writing before the callback runs means any LiveData from getBalanceLiveData re-emits
            // with the new value.
            getDatabase().getAccountDao().upsertWallets(walletEntities);

            BalanceResult result = new BalanceResult();
            final Integer balance_love = rsp.balance_info.get(BalanceType.BalanceLoveCoin.getValue());
            final Integer balance_free = rsp.balance_info.get(BalanceType.BalanceFreeSmallHeartbeat.getValue());
            // A balance type missing from the response is reported as 0 rather than null.
            result.balanceLove = Optional.fromNullable(balance_love).or(0);
            result.balanceFree = Optional.fromNullable(balance_free).or(0);

            responseCallback.onResult(null, result);
        });
    }

    public LiveData<Integer> getBalance(int balanceType) {
        // Starts a refresh and returns the local LiveData at once. The fetched value reaches the
        // caller only through the table, and this callback just logs it.
        fetchBalance((error, result) -> Logger.error(TAG, "getBalance %s %s", String.valueOf(error), String.valueOf(result)));
        return getDatabase().getAccountDao().getBalanceLiveData(balanceType);
    }

    public void requestBalance(NetworkCallback.ResponseCallback<BalanceResult> callback) {
        fetchBalance(callback);
    }

    public PromotionConfig getCurrentInfo() {
        return currentInfo;
    }

    public void refreshInfo(@NonNull Activity activity, boolean forceRefresh, @NonNull ActivityActionHandler.DialogCallback callback) {
        // With forceRefresh set and a config cached, the cached value is posted to the main thread
        // first. The dialog still runs and reports its own result afterwards through the same
        // callback.
        if (forceRefresh && currentInfo != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onChange(null, currentInfo));
        }
        PayManager.getInstance().showDialog(activity, (message, info) -> {
            currentInfo = info;
            callback.onChange(message, info);
        });
    }

}
