/*
 * Opens, closes and deletes WCDB-backed databases by path, keeping one RADatabaseOpenHelper per
 * path in openHelpers. openDatabase creates and caches a helper on first use and returns a new
 * RADatabase wrapper from it on each call. closeDatabase and deleteDatabase close that helper and
 * drop it from the cache, so the next open for the path builds a new helper with the config and
 * callback passed at that time.
 */
package com.tencent.melonteam.database;

import android.text.TextUtils;

import com.tencent.melonteam.idl.database.DatabaseException;
import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.IRADatabaseModule;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.melonteam.util.app.AppGlobals;

import app.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseModule implements IRADatabaseModule {
    public static final String TAG = "ra.database.DatabaseModule";

    /**
     * Used when openDatabase receives a null config for a path that has no cached helper yet.
     */
    private static final OpenDBConfig defaultConfig = new OpenDBConfig(1, false);

    private ConcurrentHashMap<String, RADatabaseOpenHelper> openHelpers = new ConcurrentHashMap<>();

    @Override
    public void setExtraParam(String key, String param) {
        // Extra parameters are ignored.
    }

    @Override
    public IRADatabase openDatabase(String path, OpenDBConfig config, IDBCallback lifecycleCallback) {
        Logger.debugRaw(TAG, "openDatabase" +
                ", path=" + path +
                ",config=" + config +
                ",callback=" + lifecycleCallback);
        // An empty path throws here just as a null one does.
        if (TextUtils.isEmpty(path)) {
            throw new DatabaseException("database path is null");
        }
        // The lock makes check-then-create atomic, so two threads opening the same new path share
        // one helper.
        synchronized (this) {
            RADatabaseOpenHelper helper = openHelpers.get(path);
            if (helper == null) {
                // Config and callback are used only when a helper is created; for a path already
                // cached they are ignored and the first caller's settings stay.
                if (config == null) {
                    config = defaultConfig;
                }
                Logger.infoRaw(TAG, "create new database open helper " + path + " config:" + config);
                helper = new RADatabaseOpenHelper(AppGlobals.getAppContext(), path, config, lifecycleCallback);
                cacheHelper(path, helper);
            }
            return helper.getRADatabase();
        }
    }

    @Override
    public boolean existsDatabase(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger.debugRaw(TAG, "isExistDatabase, path is empty");
            return false;
        }
        // Resolves the name under the app's database directory via getDatabasePath and checks the
        // file, without consulting the helper cache.
        return AppGlobals.getAppContext().getDatabasePath(path).exists();
    }

    @Override
    public void closeDatabase(IRADatabase database) {
        if (database == null) {
            Logger.errorRaw(TAG, "closeDatabase, database is null.");
            return;
        }
        Logger.infoRaw(TAG, "closeDatabase, path=" + database.getPath());
        if (database.isOpen()) {
            database.close();
        } else {
            Logger.errorRaw(TAG, "closeDatabase, database is already close");
        }
        // Closing the helper as well as the wrapper and then dropping it from the cache means a
        // later openDatabase for this path starts from a new helper.
        RADatabaseOpenHelper helper = openHelpers.get(database.getPath());
        if (helper != null) {
            helper.close();
        }
        removeHelper(database.getPath());
    }

    @Override
    public void deleteDatabase(String path)
    {
        if (TextUtils.isEmpty(path)) {
            Logger.errorRaw(TAG, "deleteDatabase, path is null.");
            return;
        }
        Logger.debugRaw(TAG, "deleteDatabase, path=" + path);
        RADatabaseOpenHelper helper = openHelpers.get(path);
        // The helper is closed before the files are removed so it no longer holds the database
        // open.
        if (helper != null) {
            helper.close();
        }
        // Context.deleteDatabase removes the database file together with its journal files.
        AppGlobals.getAppContext().deleteDatabase(path);
        removeHelper(path);
    }


    private void cacheHelper(String path, RADatabaseOpenHelper helper) {
        openHelpers.put(path, helper);
        // Logs every cached entry on each insertion, not just the new one.
        for (Map.Entry<String, RADatabaseOpenHelper> entry : openHelpers.entrySet()) {
            Logger.debugRaw(TAG, "cacheDatabase path:" + entry.getKey() + " value:" + entry.getValue().toString());
        }
    }

    private void removeHelper(String path) {
        openHelpers.remove(path);
    }
}
