// Stand-in for WCDB's corruption handler (com.tencent.wcdb.DatabaseErrorHandler; Tencent's, served
// by no registry): called when Android's SQLite finds the database file corrupt.
package com.tencent.wcdb;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase db);
}
