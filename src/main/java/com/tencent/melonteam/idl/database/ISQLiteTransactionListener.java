/*
 * Hooks fired as a transaction begins, commits or rolls back.
 */
package com.tencent.melonteam.idl.database;

public interface ISQLiteTransactionListener {
    void onBegin();

    void onCommit();

    void onRollback();
}
