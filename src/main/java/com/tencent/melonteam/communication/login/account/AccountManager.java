/*
 * Keeps every account in an in-memory map backed by one private SharedPreferences file, each
 * account encoded by an AccountEncryptor under "account:id:" plus its uid, and the active uid
 * under a separate key. The constructor opens the file, reads or creates a random seed for the
 * encoder, then loads the active id and decodes all stored accounts. Account writes update the map
 * and preferences together while holding the map's monitor; the active id has its own lock. Every
 * preference edit uses apply, so the disk write is asynchronous.
 */
package com.tencent.melonteam.communication.login.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.account.AccountContext;

import com.tencent.melonteam.communication.login.encrypt.AccountEncryptor;
import com.tencent.melonteam.communication.login.encrypt.AccountSerializer;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import app.log.Logger;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 账号管理器，并且所有账号信息都是持久化的
 * 账号增，删，改，查，
 * activeId 改与查
 *
 * */
public class AccountManager<T extends RAAccountInfo> implements AccountProvider<T>{

    private static final String LOG_TAG = "ra.communication.login " + ".AccountManager";
    private static final String ACCOUNT_ID_KEY_PREFIX = "account:id:";
    private static final String ACTIVE_ACCOUNT_KEY = "account:active";
    /**
     * Holds the random seed that getOrCreateSeed stores for the encoder; it lacks the account
     * prefix, so loadAccounts skips it.
     */
    private static final String ACCOUNT_TIME_KEY = "account:time";

    private final @NonNull SharedPreferences preferences;

    /**
     * Guards activeAccountId. getActiveAccount takes this lock and then the map's monitor inside
     * getAccount, so code holding both must take them in that order.
     */
    private final Object activeLock = new Object();
    @GuardedBy("mActiveLock")
    private String activeAccountId;

    @GuardedBy("mAccountMap")
    private final HashMap<String, T> accountMap = new HashMap<>();
    private AccountSerializer<T> accountCodec;

    /**
     * The seed has to exist before the codec is built, and the codec before loadAccounts decodes
     * anything, so this order matters.
     */
    public AccountManager(Context context, String appKey) {
        preferences = openPreferences(context, appKey);
        accountCodec = new AccountEncryptor<>(getOrCreateSeed());
        loadActiveAccountId();
        loadAccounts();
    }

    /**
     * Observes the changes of the app's current account (previous and current account), for as
     * long as the process lives or until removeAccountInfoObserver.
     */
    public static void observeAccountInfoChange(Observer<AccountContext.AccountInfo> observer) {
        AccountContext.accountService.observeAccountInfo(observer);
    }

    public static void removeAccountInfoObserver(Observer<AccountContext.AccountInfo> observer) {
        AccountContext.accountService.removeAccountInfoObserver(observer);
    }

    private void persistActiveAccountId(String accountId) {
        preferences.edit().putString(ACTIVE_ACCOUNT_KEY, accountId).apply();
    }

    /**
     * Decodes entries whose key starts with the account prefix and whose value is a string; for
     * "account:id:42" the id passed to the codec is "42". Entries that fail to decode are
     * collected and deleted from preferences after the loop. The map is keyed by the decoded uid,
     * not by the key suffix.
     */
    private void loadAccounts() {

        Map<String, ?> all = preferences.getAll();
        if (null != all) {

            // 记录解析失败的
            HashSet<String> failedKey = null;

            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (null == key || null == value) {
                    continue;
                }
                if (value instanceof String && key.startsWith(ACCOUNT_ID_KEY_PREFIX)) {
                    String accountId = key.substring(ACCOUNT_ID_KEY_PREFIX.length());
                    T info = accountCodec.decode(accountId, (String)value);
                    if (null != info) {
                        synchronized (accountMap) {
                            accountMap.put(info.getUid(), info);
                        }
                    } else {
                        if (null == failedKey) {
                            failedKey = new HashSet<>();
                        }
                        failedKey.add(key);
                    }
                }
            }

            if (null != failedKey) {
                for (String key : failedKey) {
                    preferences.edit().remove(key).apply();
                    Logger.debugRaw(LOG_TAG, "clean failed account with " + key);
                }
            }
        }
    }

    private void loadActiveAccountId() {
        synchronized (activeLock) {
            activeAccountId = readActiveAccountId();
        }
    }

    private String readActiveAccountId() {
        return preferences.getString(ACTIVE_ACCOUNT_KEY, null);
    }

    @Nullable
    @Override
    public String getActiveAccountId() {
        synchronized (activeLock) {
            // A null id is re-read from preferences on each call, so after clearActiveAccount the
            // stored key is consulted again.
            if (activeAccountId == null) {
                activeAccountId = readActiveAccountId();
            }
            return activeAccountId;
        }
    }

    @Nullable
    @Override
    public T getActiveAccount() {
        synchronized (activeLock) {
            if (activeAccountId == null) {
                activeAccountId = readActiveAccountId();
            }

            return getAccount(activeAccountId);
        }
    }

    @Override
    public boolean setActiveAccount(@NonNull String accountId) {
        synchronized (activeLock) {
            // Returns true and persists only when the id changes; setting the current id again
            // writes nothing and returns false.
            if (!TextUtils.equals(this.activeAccountId, accountId)) {
                Logger.debugRaw(LOG_TAG, "setActiveAccountId : " + accountId);

                activeAccountId = accountId;
                persistActiveAccountId(activeAccountId);
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Set<String> getAccountIds() {
        synchronized (accountMap) {
            // Returns a snapshot, so callers can iterate while accounts are added or removed.
            Set<String> keys = new HashSet<>();
            keys.addAll(accountMap.keySet());
            return keys;
        }
    }

    /**
     * Checks for the stored seed, and if absent re-checks inside synchronized(this) before
     * generating a SecureRandom long, so racing callers on one instance create a single seed that
     * later instances reuse.
     */
    private long getOrCreateSeed() {

        if (preferences.contains(ACCOUNT_TIME_KEY)) {

            return preferences.getLong(ACCOUNT_TIME_KEY, 0);
        } else {
            synchronized (this) {
                if (preferences.contains(ACCOUNT_TIME_KEY)) {
                    return preferences.getLong(ACCOUNT_TIME_KEY, 0);
                }
                long value = new SecureRandom().nextLong();
                preferences.edit().putLong(ACCOUNT_TIME_KEY, value).apply();
                return value;
            }
        }
    }

    private void removeAccountPreference(String accountId) {
        preferences.edit().remove(ACCOUNT_ID_KEY_PREFIX + accountId).apply();
    }

    @NonNull
    @Override
    public T getAccount(@NonNull String accountId) {
        synchronized (accountMap) {
            return accountMap.get(accountId);
        }
    }

    @Override
    public boolean addAccount(@NonNull T account) {

        synchronized (accountMap) {
            Logger.debugRaw(LOG_TAG, "addAccount, id : " + account.getUid());

            // A new uid is stored as given and returns true. For a known uid the cached instance
            // absorbs the new fields through copyFrom, is persisted only when copyFrom reports a
            // change, and the call returns false.
            T old = accountMap.get(account.getUid());
            if (null == old) {
                accountMap.put(account.getUid(), account);
                saveAccount(account);
                return true;
            }

            if (old.copyFrom(account)) {
                saveAccount(old);
            }
            return false;
        }
    }

    @Override
    public boolean clearActiveAccount() {

        synchronized (activeLock) {
            Logger.debugRaw(LOG_TAG, "removeActiveId : " + activeAccountId);

            // Returns true only if an id was set. Passing null to putString removes the key, so
            // readActiveAccountId then yields null.
            String old = activeAccountId;
            activeAccountId = null;
            persistActiveAccountId(activeAccountId);
            return old != null;
        }
    }

    @Override
    public boolean updateAccount(@NonNull T account) {
        synchronized (accountMap) {
            // Only updates accounts already in the map; an unknown uid returns false and is not
            // added.
            T old = accountMap.get(account.getUid());
            if (old != null && old.copyFrom(account)) {
                saveAccount(old);
                return true;
            }
            return false;
        }
    }

    @NonNull
    private SharedPreferences openPreferences(Context context, String appKey) {
        // For package "pkg" and appKey "k" the file is "pkg_preferences_k"; an empty or null
        // appKey gives "pkg_preferences".
        String keyPreferencesName = context.getPackageName() + "_preferences";
        if (!TextUtils.isEmpty(appKey)) {
            keyPreferencesName = keyPreferencesName + "_" + appKey;
        }
        return context.getSharedPreferences(keyPreferencesName, Context.MODE_PRIVATE);
    }

    private void saveAccount(T account) {
        // If encode returns null nothing is written, yet the map still holds the account, so it is
        // absent after the next load.
        String accountStored = accountCodec.encode(account);
        if (accountStored != null) {
            preferences.edit().putString(ACCOUNT_ID_KEY_PREFIX + account.getUid(), accountStored).apply();
        }
    }

    @Override
    public boolean removeAccount(@NonNull String accountId) {
        boolean exists = false;
        synchronized (accountMap) {
            // The preference entry is deleted even when the map had no such uid. The active lock
            // is taken after the map lock is released, and clearActiveAccount re-enters it, which
            // Java monitors allow.
            exists = accountMap.remove(accountId) != null;
            removeAccountPreference(accountId);
        }
        synchronized (activeLock) {
            if (TextUtils.equals(accountId, activeAccountId)) {
                clearActiveAccount();
            }
        }
        return exists;
    }
}
