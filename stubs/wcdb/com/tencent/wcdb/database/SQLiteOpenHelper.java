// Stand-in for WCDB's open helper (com.tencent.wcdb.database.SQLiteOpenHelper; Tencent's, served by
// no registry): Android's SQLiteOpenHelper does the opening, creating and upgrading, and hands each
// step to this helper's hooks with the WCDB database. The key and cipher are kept, not used (see
// SQLiteCipherSpec).
package com.tencent.wcdb.database;

import android.content.Context;

import com.tencent.wcdb.DatabaseErrorHandler;

public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private final String name;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this(context, name, null, null, factory, version, null);
    }

    public SQLiteOpenHelper(Context context, String name, byte[] password, SQLiteCipherSpec cipher,
                            SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        this.name = name;
        // The factory argument is not passed on here, unlike WCDB, which builds its cursors with
        // it.
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version,
                errorHandler == null ? null : db -> errorHandler.onCorruption(wrap(db))) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (database == null || database.delegate() != db) {
            database = new SQLiteDatabase(db);
        }
        return database;
    }

    public String getDatabaseName() {
        return name;
    }

    public SQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return wrap(helper.getReadableDatabase());
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    public synchronized void close() {
        helper.close();
        database = null;
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version "
                + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
