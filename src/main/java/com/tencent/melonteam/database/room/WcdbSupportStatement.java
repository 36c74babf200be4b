/*
 * Adapts a WCDB SQLiteStatement to the androidx SupportSQLiteStatement interface, so callers
 * written against the support API can bind and execute through WCDB. Every method passes its
 * arguments unchanged to the wrapped statement and returns its result, with no checks or state of
 * its own. Binding indexes and result rules are therefore those of the wrapped statement.
 */
package com.tencent.melonteam.database.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.wcdb.database.SQLiteStatement;

class WcdbSupportStatement implements SupportSQLiteStatement {
    /**
     * The wrapped statement is supplied by the caller, and calling close() on this adapter closes
     * it.
     */
    private final SQLiteStatement statement;

    public WcdbSupportStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] data) {
        statement.bindBlob(index, data);
    }

    @Override
    public void bindDouble(int index, double data) {
        statement.bindDouble(index, data);
    }

    @Override
    public void bindLong(int index, long data) {
        statement.bindLong(index, data);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String data) {
        statement.bindString(index, data);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
