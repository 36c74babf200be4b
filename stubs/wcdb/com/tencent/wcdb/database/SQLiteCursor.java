// Stand-in for WCDB's cursor (com.tencent.wcdb.database.SQLiteCursor; Tencent's, served by no
// registry): wraps the cursor of Android's SQLite. FACTORY makes the program of a query, to which
// its arguments are bound.
package com.tencent.wcdb.database;

import android.database.CursorWrapper;
import android.os.CancellationSignal;

import com.tencent.wcdb.Cursor;

public class SQLiteCursor extends CursorWrapper implements Cursor {

    public static final SQLiteDatabase.CursorFactory FACTORY = new SQLiteDatabase.CursorFactory() {
        @Override
        public SQLiteProgram newQuery(SQLiteDatabase db, String query, Object[] bindArgs,
                                      CancellationSignal cancellationSignal) {
            SQLiteProgram program = new SQLiteProgram(db, query);
            for (int i = 0; bindArgs != null && i < bindArgs.length; i++) {
                program.bind(i + 1, bindArgs[i]);
            }
            return program;
        }
    };

    public SQLiteCursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
