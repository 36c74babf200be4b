/*
 * Process-wide registry that hands out memory, file and versioned-file caches per account and
 * module, creating each one on its first request. Each cache is stored in one of three nested
 * maps, keyed first by account id and then by module key. init must run first: it stores the
 * context and registers a login observer, and every get method throws until then. Callers get a
 * WeakCache around the stored instance, so these maps are what keep a cache alive. After
 * clearCacheByAccountId drops an account, wrappers handed out earlier stop working once the
 * dropped cache is garbage-collected.
 */
package app.cache;

import android.content.Context;
import android.util.Log;

import app.log.Logger;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginState;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CacheManager {
    private static final String TAG = "CacheManager";

    /**
     * Inner key is the module plus the simple type name, e.g. module "chat" with String gives
     * "chat.String". The raw Cache type lets one account hold caches of different DATA types.
     */
    private Map<String, Map<String, Cache>> memoryCache = new HashMap<>();
    private Map<String, Map<String, Cache<byte[]>>> fileCache = new HashMap<>();
    private Map<String, Map<String, Cache<CacheEntry<byte[]>>>> versionFileCache = new HashMap<>();

    private Context context;

    /**
     * Set only in init; the logout observer clears whichever account this holds when logout
     * happens.
     */
    private String currentAccountId;

    public static CacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        IRALoginLogic loginModule = new LoginModuleProvider().getLoginModule();
        // Drop the cached data of the account once it has logged out.
        loginModule.addStateObserver((oldState, state) -> {
            // The login state arrives as an int and is matched against the enum's ordinal.
            if (state == RALoginState.STATE_NO_LOGIN.ordinal()) {
                clearCacheByAccountId(currentAccountId);
            }
        });
        currentAccountId = loginModule.getAccountId();
    }

    private CacheManager() {}

    public synchronized Cache<CacheEntry<byte[]>> getVersionFileCache(String accountId, String module) {
        if (context == null) {
            throw new RuntimeException("has not init");
        }
        // The type part is fixed to "byte[]", so the key equals the one getFileCache builds for
        // the same module, though each lives in its own map.
        String key = joinKey(module, "byte[]");
        Map<String, Cache<CacheEntry<byte[]>>> map;
        if ((map = versionFileCache.get(accountId)) == null) {
            versionFileCache.put(accountId, map = new HashMap<>());
        }
        Cache<CacheEntry<byte[]>> cache;
        if ((cache = map.get(key)) == null) {
            // The directory is built exactly as in getFileCache.
            cache = new VersionFileCache(buildFilePath(context, accountId, module));
            map.put(key, cache);
        }
        // A new wrapper is made on every call, while the map keeps the only strong reference to
        // the cache.
        return new WeakCache<>(cache);
    }

    public synchronized void clearCacheByAccountId(String accountId) {
        // Logs every cache before removal, so the log shows what was dropped.
        dump();
        Logger.infoRaw(TAG, "-------- clearCacheByAccountId : " + accountId + " --------");
        Map<String, Cache> memory = memoryCache.remove(accountId);
        Logger.infoRaw(TAG, "-------- memory cache : " + (memory == null ? 0 : memory.size()));
        // Only map entries are removed; files already written under the cache directory are not
        // deleted here.
        fileCache.remove(accountId);
        Map<String, Cache<CacheEntry<byte[]>>> file = versionFileCache.remove(accountId);
        Logger.infoRaw(TAG, "-------- file cache : " + (file == null ? 0 : file.size()));
    }

    public synchronized <DATA> Cache<DATA> getMemoryCache(String accountId, String module, Class<DATA> type) {
        if (context == null) {
            throw new RuntimeException("has not init");
        }
        Cache<DATA> cache;
        // Keying by simple class name gives one module a separate cache per data type.
        String key = joinKey(module, type.getSimpleName());
        Map<String, Cache> map;
        if ((map = memoryCache.get(accountId)) == null) {
            map = new HashMap<>();
            memoryCache.put(accountId, map);
        }
        if ((cache = map.get(key)) == null) {
            cache = new MemoryCache<>();
            map.put(key, cache);
        }
        return new WeakCache<>(cache);
    }

    public synchronized Cache<byte[]> getFileCache(String accountId, String module) {
        if (context == null) {
            throw new RuntimeException("has not init");
        }
        String key = joinKey(module, "byte[]");
        Map<String, Cache<byte[]>> map;
        if ((map = fileCache.get(accountId)) == null) {
            fileCache.put(accountId, map = new HashMap<>());
        }
        Cache<byte[]> cache;
        if ((cache = map.get(key)) == null) {
            cache = new FileCache(buildFilePath(context, accountId, module));
            map.put(key, cache);
        }
        return new WeakCache<>(cache);
    }

    /**
     * Joins with dots, e.g. ("chat", "byte[]") gives "chat.byte[]". The trailing dot is removed
     * after the loop, and passing no parts throws.
     */
    private String joinKey(String... parts) {
        if (parts == null || parts.length <= 0) {
            throw new IllegalArgumentException("parts is empty");
        }
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part).append('.');
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private String buildFilePath(Context context, String accountId, String module) {
        // E.g. account "42" and module "img" give <cacheDir>/42/img.
        return context.getCacheDir().getAbsolutePath() + "/" + accountId + "/" + module;
    }

    /**
     * File caches show 0 for count and size, because FileCache returns constants.
     */
    public void dump() {
        Log.d(TAG, "---------------- dump start ----------------");
        for (Map.Entry<String, Map<String, Cache>> entry : memoryCache.entrySet()) {
            Log.d(TAG, "-- MEMORY CACHE:");
            Log.d(TAG, "---- ACCOUNT: " + entry.getKey());
            for (Map.Entry<String, Cache> cache : entry.getValue().entrySet()) {
                Log.d(TAG, "------ MODULE: " + cache.getKey() + ", count:" + cache.getValue().count() + ", size:" + cache.getValue().size());
            }
        }
        for (Map.Entry<String, Map<String, Cache<byte[]>>> entry : fileCache.entrySet()) {
            Log.d(TAG, "-- FILE CACHE:");
            Log.d(TAG, "---- ACCOUNT: " + entry.getKey());
            for (Map.Entry<String, Cache<byte[]>> cache : entry.getValue().entrySet()) {
                Log.d(TAG, "------ MODULE: " + cache.getKey() + ", count:" + cache.getValue().count() + ", size:" + cache.getValue().size());
            }
        }
        for (Map.Entry<String, Map<String, Cache<CacheEntry<byte[]>>>> entry : versionFileCache.entrySet()) {
            Log.d(TAG, "-- VERSION FILE CACHE:");
            Log.d(TAG, "---- ACCOUNT: " + entry.getKey());
            for (Map.Entry<String, Cache<CacheEntry<byte[]>>> cache : entry.getValue().entrySet()) {
                Log.d(TAG, "------ MODULE: " + cache.getKey() + ", count:" + cache.getValue().count() + ", size:" + cache.getValue().size());
            }
        }
        Log.d(TAG, "---------------- dump end ------------------");
    }

    /**
     * The holder class delays creating the instance until getInstance first touches it, and class
     * initialization runs that creation once.
     */
    private static class SingletonHolder {
        private static CacheManager INSTANCE = new CacheManager();
    }
}
