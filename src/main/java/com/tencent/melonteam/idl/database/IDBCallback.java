package com.tencent.melonteam.idl.database;

/**
 * The life of a database that IRADatabaseModule opens: each step of the open helper (configure,
 * create at a version, upgrade, downgrade, open) with the database that it runs on.
 */
public interface IDBCallback {

    void onConfigure(IRADatabase db);

    void onCreate(IRADatabase db, int version);

    void onUpgrade(IRADatabase db, int oldVersion, int newVersion);

    void onDowngrade(IRADatabase db, int oldVersion, int newVersion);

    void onOpen(IRADatabase db);
}
