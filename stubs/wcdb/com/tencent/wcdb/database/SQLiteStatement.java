// Stand-in for WCDB's statement (com.tencent.wcdb.database.SQLiteStatement; Tencent's, served by no
// registry): runs its SQL with the bound arguments on Android's SQLite.
package com.tencent.wcdb.database;

public class SQLiteStatement extends SQLiteProgram {

    /**
     * SQL errors surface only when the statement runs, unlike WCDB, which, like Android, compiles
     * and throws at compileStatement.
     */
    SQLiteStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }

    public void execute() {
        try (android.database.sqlite.SQLiteStatement statement = compile()) {
            statement.execute();
        }
    }

    public long executeInsert() {
        try (android.database.sqlite.SQLiteStatement statement = compile()) {
            return statement.executeInsert();
        }
    }

    public int executeUpdateDelete() {
        try (android.database.sqlite.SQLiteStatement statement = compile()) {
            return statement.executeUpdateDelete();
        }
    }

    public long simpleQueryForLong() {
        try (android.database.sqlite.SQLiteStatement statement = compile()) {
            return statement.simpleQueryForLong();
        }
    }

    public String simpleQueryForString() {
        try (android.database.sqlite.SQLiteStatement statement = compile()) {
            return statement.simpleQueryForString();
        }
    }
}
