/*
 * Bridges WCDB's SQLiteOpenHelper lifecycle to an IDBCallback, wrapping each database handle it
 * receives in a new RADatabase before passing it on. The schema version comes from the
 * OpenDBConfig, and getRADatabase uses the same config to choose a read-only or writable open.
 * With a null callback every lifecycle hook does nothing.
 */
package com.tencent.melonteam.database;

import android.content.Context;

import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

public class RADatabaseOpenHelper extends SQLiteOpenHelper {
    private OpenDBConfig config;
    private IDBCallback callback;

    public RADatabaseOpenHelper(Context context, String path, OpenDBConfig openDBConfig, IDBCallback lifecycleDbCallback) {
        // A null cursor factory makes the driver use its default cursor.
        super(context, path, null, openDBConfig.version);
        this.callback = lifecycleDbCallback;
        this.config = openDBConfig;
    }

    private IRADatabase wrap(SQLiteDatabase db) {
        return new RADatabase(db);
    }

    @Override
    public void onConfigure(SQLiteDatabase sqLiteDatabase) {
        if (this.callback != null) {
            this.callback.onConfigure(wrap(sqLiteDatabase));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (this.callback != null) {
            // Passes the configured version, which is the version a newly created database is
            // being set to.
            this.callback.onCreate(wrap(sqLiteDatabase), config.version);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase sqLiteDatabase) {
        if (this.callback != null) {
            this.callback.onOpen(wrap(sqLiteDatabase));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (this.callback != null) {
            this.callback.onUpgrade(wrap(sqLiteDatabase), oldVersion, newVersion);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (this.callback != null) {
            this.callback.onDowngrade(wrap(sqLiteDatabase), oldVersion, newVersion);
        }
    }

    public IRADatabase getRADatabase() {
        IRADatabase RADatabase;
        // The first getReadableDatabase or getWritableDatabase call opens the file, which is when
        // onConfigure, onCreate or onUpgrade, and onOpen run.
        if (this.config.isReadOnly()) {
            RADatabase = wrap(getReadableDatabase());
        } else {
            RADatabase = wrap(getWritableDatabase());
        }
        return RADatabase;
    }


}
