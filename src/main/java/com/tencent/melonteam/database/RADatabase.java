/*
 * Adapts a WCDB SQLiteDatabase to the IRADatabase interface, converting between Variant values and
 * the driver's own types through VariantConverter. List arguments become String arrays with null
 * kept as null, and a null conflict algorithm becomes ABORT before it is mapped to the driver
 * constant. Each query method owns its Cursor and closes it in finally, handing back either column
 * names or rows copied into maps, so no cursor outlives the call. Transaction calls are forwarded
 * one-to-one, so callers follow the usual begin, setTransactionSuccessful, endTransaction order.
 */
package com.tencent.melonteam.database;

import android.database.sqlite.SQLiteTransactionListener;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.ISQLiteTransactionListener;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class RADatabase implements IRADatabase {
    /**
     * The wrapped connection; several RADatabase objects can share one, because the open helper
     * creates a new wrapper on each request.
     */
    @NonNull private SQLiteDatabase database;


    public RADatabase(@NonNull SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public int executeSql(String sql, ArrayList<Variant> bindArgs) {
        // With no arguments the statement runs through the no-argument execSQL, so SQL without
        // placeholders needs no array.
        if (bindArgs == null || bindArgs.isEmpty()) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, VariantConverter.toObjectArray(bindArgs));
        }
        // Returns 1 regardless of how many rows changed; a failure surfaces as an exception from
        // execSQL, not as a return code.
        return 1;
    }

    @Override
    public ArrayList<String> queryColumnValues(String sql, ArrayList<String> selectionArgs) {
        // Only the result's column names are read; no row values come back from this method.
        Cursor cursor = database.rawQuery(sql, selectionArgs == null ? null : selectionArgs.toArray(new String[0]));
        try {
            return new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    @Override
    public int delete(String table, String whereClause, ArrayList<String> whereArgs) {
        // Returns the number of rows deleted; a null whereClause deletes every row of the table.
        return database.delete(table, whereClause, whereArgs == null ? null : whereArgs.toArray(new String[0]));
    }

    @Override
    public long insert(String table, HashMap<String, Variant> values, ConflictAlgorithm conflictAlgorithm) {
        // Null falls back to ABORT, the same value conflictToInt uses for its default.
        ConflictAlgorithm conflict = conflictAlgorithm == null ? ConflictAlgorithm.ABORT : conflictAlgorithm;
        // The null column hack argument is null, and the driver's new row ID is returned as is.
        return database.insertWithOnConflict(table, null,
                values == null ? null : VariantConverter.toContentValues(values),
                VariantConverter.conflictToInt(conflict));
    }

    @Override
    public ArrayList<String> queryDistinct(String table, boolean distinct, ArrayList<String> columns, String selection, ArrayList<String> selectionArgs, String groupBy, String having, String orderBy, String limit) {
        // As with queryColumnValues, only the column names of the result are returned.
        Cursor cursor = database.query(distinct, table, columns == null ? null : columns.toArray(new String[0]), selection,
                selectionArgs == null ? null : selectionArgs.toArray(new String[0]), groupBy, having, orderBy, limit);
        try {
            return new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    @Override
    public ArrayList<HashMap<String, Variant>> queryDetailed(String table, boolean distinct, ArrayList<String> columns, String selection, ArrayList<String> selectionArgs, String groupBy, String having, String orderBy, String limit) {
        Cursor cursor = database.query(distinct, table, columns == null ? null : columns.toArray(new String[0]), selection,
                selectionArgs == null ? null : selectionArgs.toArray(new String[0]), groupBy, having, orderBy, limit);
        try {
            // Rows are copied into maps by readRows before the cursor is closed.
            return readRows(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public int update(String table, HashMap<String, Variant> values, String whereClause, ArrayList<String> whereArgs, ConflictAlgorithm conflictAlgorithm) {
        ConflictAlgorithm conflict = conflictAlgorithm == null ? ConflictAlgorithm.ABORT : conflictAlgorithm;
        // Returns the number of rows the driver reports as changed.
        return database.updateWithOnConflict(table,
                values == null ? null : VariantConverter.toContentValues(values),
                whereClause, whereArgs == null ? null : whereArgs.toArray(new String[0]), VariantConverter.conflictToInt(conflict));
    }

    @Override
    public void beginTransaction(ISQLiteTransactionListener iSQLiteTransactionListener) {
        if (iSQLiteTransactionListener != null) {
            // The anonymous adapter forwards each callback to the caller's listener, which it
            // captures from the parameter.
            database.beginTransactionWithListener(new SQLiteTransactionListener() {
                @Override
                public void onBegin() {
                    iSQLiteTransactionListener.onBegin();
                }

                @Override
                public void onCommit() {
                    iSQLiteTransactionListener.onCommit();
                }

                @Override
                public void onRollback() {
                    iSQLiteTransactionListener.onRollback();
                }
            });
        } else {
            database.beginTransaction();
        }
    }

    @Override
    public boolean inTransaction()
    {
        return database.inTransaction();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void endTransaction() {
        // Commits only if setTransactionSuccessful was called since the matching begin; otherwise
        // the transaction rolls back.
        database.endTransaction();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    /**
     * Exposes the raw connection for code that needs driver features that IRADatabase does not
     * offer.
     */
    public final SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public ArrayList<HashMap<String, Variant>> query(String sql, ArrayList<String> selectionArgs) {
        // Each ? in sql is bound, in order, to the matching string in selectionArgs.
        Cursor cursor = database.rawQuery(sql, selectionArgs == null ? null : selectionArgs.toArray(new String[0]));
        try {
            return readRows(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void setVersion(int version) {
        database.setVersion(version);
    }

    /**
     * Copies every row from the cursor's current position onward into a map keyed by column name;
     * callers pass fresh cursors, so it starts before the first row.
     */
    private ArrayList<HashMap<String, Variant>> readRows(Cursor cursor)
    {
        ArrayList<HashMap<String, Variant>> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            HashMap<String, Variant> record = new HashMap<>();
            // The type is read per cell because SQLite columns are dynamically typed; INTEGER
            // always becomes a long Variant and FLOAT a double, so a stored 5 comes back as
            // Variant.fromLong(5).
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // Columns sharing a name, such as id selected twice in a join, collapse to one map
                // entry, with the later column winning.
                String name = cursor.getColumnName(i);
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_BLOB: {
                        record.put(name, Variant.fromBytes(cursor.getBlob(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_FLOAT: {
                        record.put(name, Variant.fromDouble(cursor.getDouble(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_INTEGER: {
                        record.put(name, Variant.fromLong(cursor.getLong(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_NULL: {
                        record.put(name, Variant.fromNull());
                        break;
                    }
                    case Cursor.FIELD_TYPE_STRING: {
                        record.put(name, Variant.fromString(cursor.getString(i)));
                        break;
                    }
                }
            }
            list.add(record);
        }
        return list;
    }
}
