/*
 * Adapts an RADatabase to Room's SupportSQLiteDatabase. Each call goes either to RADatabase's own
 * methods or directly to the underlying WCDB database returned by getDatabase(). Arguments pass
 * through VariantConverter: ContentValues become variant maps, argument arrays become string or
 * variant lists, and int conflict codes become conflict values. Queries build a VariantCursor from
 * two calls with the same SQL and arguments, query for the rows and queryColumnValues for the
 * column names.
 */
package com.tencent.melonteam.database.room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.log.Logger;
import com.tencent.melonteam.database.RADatabase;
import com.tencent.melonteam.database.VariantConverter;
import com.tencent.melonteam.idl.database.ISQLiteTransactionListener;
import com.tencent.wcdb.database.SQLiteCursor;
import com.tencent.wcdb.database.SQLiteProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomDatabase implements SupportSQLiteDatabase {
    private static final String LOG_TAG = "WCDBDatabase";

    private final RADatabase database;

    private static final String[] CONFLICT_CLAUSES = {
            "", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    private static final String[] EMPTY_STRINGS = new String[0];

    public RoomDatabase(RADatabase db) {
        this.database = db;
    }

    public RADatabase getDatabase() {
        return database;
    }

    @Override
    public void beginTransaction() {
        // A null listener means no begin, commit or rollback callbacks for this transaction.
        database.beginTransaction(null);
    }

    @Override
    public void beginTransactionNonExclusive() {
        // Goes straight to WCDB and bypasses RADatabase.beginTransaction, unlike the exclusive
        // variants above.
        database.getDatabase().beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(final SQLiteTransactionListener transactionListener) {
        // Bridges Android's listener to the IDL listener type by forwarding each of the three
        // events unchanged.
        database.beginTransaction(new ISQLiteTransactionListener() {
            @Override
            public void onBegin() {
                transactionListener.onBegin();
            }

            @Override
            public void onCommit() {
                transactionListener.onCommit();
            }

            @Override
            public void onRollback() {
                transactionListener.onRollback();
            }
        });
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener) {
        // The Android listener is handed to WCDB directly, so no IDL bridge is needed here.
        database.getDatabase().beginTransactionWithListenerNonExclusive(transactionListener);
    }

    @Override
    public void close() {
        database.close();
    }


    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Compiled on the WCDB database itself, not through RADatabase, then wrapped for Room.
        return new WcdbSupportStatement(database.getDatabase().compileStatement(sql));
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        // The raw ArrayList cast depends on toStringList returning an ArrayList at runtime; any
        // other List type would throw ClassCastException here.
        return database.delete(table, whereClause, (ArrayList) VariantConverter.toStringList(whereArgs));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void disableWriteAheadLogging() {
        database.getDatabase().disableWriteAheadLogging();
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.getDatabase().enableWriteAheadLogging();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        // A null argument list means the SQL runs with no bound values.
        database.executeSql(sql, null);
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getDatabase().getAttachedDbs();
    }

    @Override
    public long getMaximumSize() {
        return database.getDatabase().getMaximumSize();
    }

    @Override
    public long getPageSize() {
        return database.getDatabase().getPageSize();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        // Room's int conflict code is translated by intToConflict before RADatabase builds the
        // insert.
        return database.insert(table, VariantConverter.toVariantMap(values), VariantConverter.intToConflict(conflictAlgorithm));
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.getDatabase().isDatabaseIntegrityOk();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.getDatabase().isDbLockedByCurrentThread();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return database.getDatabase().isReadOnly();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.getDatabase().isWriteAheadLoggingEnabled();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        // True only for a strictly higher version: with a stored version of 3, needUpgrade(3) is
        // false and needUpgrade(4) is true.
        return newVersion > database.getVersion();
    }

    @Override
    public Cursor query(String query) {
        // Both calls get null arguments, so the SQL must contain no placeholders.
        return new VariantCursor(
                database.query(query, null),
                database.queryColumnValues(query, null).toArray(new String[0]));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setForeignKeyConstraintsEnabled(boolean enabled) {
        database.getDatabase().setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public void setLocale(Locale locale) {
        database.getDatabase().setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        database.getDatabase().setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return database.getDatabase().setMaximumSize(numBytes);
    }

    @Override
    public void setPageSize(long numBytes) {
        database.getDatabase().setPageSize(numBytes);
    }

    @Override
    public void setTransactionSuccessful() {
        // Marks success on the WCDB database directly, while beginTransaction and endTransaction
        // go through RADatabase.
        database.getDatabase().setTransactionSuccessful();
    }

    @Override
    public void setVersion(int version) {
        database.setVersion(version);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return database.update(
                table, VariantConverter.toVariantMap(values), whereClause, (ArrayList) VariantConverter.toStringList(whereArgs), VariantConverter.intToConflict(conflictAlgorithm));
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return database.getDatabase().yieldIfContendedSafely();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        // Bind values are converted to variants here, keeping their types, whereas the query
        // methods convert arguments to strings.
        database.executeSql(sql, (ArrayList) VariantConverter.toVariantList(bindArgs));
    }

    @Override
    public boolean yieldIfContendedSafely(long sleeptime) {
        return database.getDatabase().yieldIfContendedSafely(sleeptime);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        // The arguments are converted twice, once for the rows and once for the column names, so
        // both calls see the same strings.
        return new VariantCursor(
                database.query(query, (ArrayList) VariantConverter.toStringList(bindArgs)),
                database.queryColumnValues(query, (ArrayList<String>) VariantConverter.toStringList(bindArgs)).toArray(new String[0]));
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        Logger.debugRaw(LOG_TAG, "query sql: " + query.getSql());
        // The placeholder count sizes the recording array, so every index bindTo uses must fall
        // within it.
        int count = VariantConverter.countPlaceholders(query.getSql());
        // The program is compiled only to serve as a bind target; it is never executed, and the
        // captured values are passed to RADatabase.query as strings instead.
        SQLiteProgram compiled = SQLiteCursor.FACTORY.newQuery(database.getDatabase(), query.getSql(), null, null);
        try {
            ArgsRecordingProgram program = new ArgsRecordingProgram(compiled, count);
            // Room calls the bind methods with 1-based indexes, and each value lands in
            // getBindArgs at index minus one.
            query.bindTo(program);

            return new VariantCursor(
                    database.query(query.getSql(), (ArrayList) VariantConverter.toStringList(program.getBindArgs())),
                    database.queryColumnValues(query.getSql(), (ArrayList<String>) VariantConverter.toStringList(program.getBindArgs())).toArray(new String[0]));
        } finally {
            // Closed in finally so the compiled program is released even if binding or either
            // query throws.
            compiled.close();
        }
    }
}
