// Stand-in for WCDB's compiled SQL (com.tencent.wcdb.database.SQLiteProgram; Tencent's, served by no
// registry): an SQL string and the arguments bound to its 1-based placeholders.
package com.tencent.wcdb.database;

import java.io.Closeable;
import java.util.Map;
import java.util.TreeMap;

public class SQLiteProgram implements Closeable {
    protected final SQLiteDatabase database;
    protected final String sql;
    private final Map<Integer, Object> bindArgs = new TreeMap<>();

    SQLiteProgram(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    void bind(int index, Object value) {
        bindArgs.put(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    /**
     * A null string binds NULL here, where Android's and WCDB's bindString throw
     * IllegalArgumentException; bindBlob with null does the same.
     */
    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void clearBindings() {
        bindArgs.clear();
    }

    @Override
    public void close() {
        clearBindings();
    }

    /** Android's statement for the SQL, with the bound arguments. */
    android.database.sqlite.SQLiteStatement compile() {
        android.database.sqlite.SQLiteStatement statement = database.delegate().compileStatement(sql);
        for (Map.Entry<Integer, Object> arg : bindArgs.entrySet()) {
            Object value = arg.getValue();
            if (value == null) {
                statement.bindNull(arg.getKey());
            } else if (value instanceof Long) {
                statement.bindLong(arg.getKey(), (Long) value);
            } else if (value instanceof Double) {
                statement.bindDouble(arg.getKey(), (Double) value);
            } else if (value instanceof byte[]) {
                statement.bindBlob(arg.getKey(), (byte[]) value);
            } else {
                statement.bindString(arg.getKey(), value.toString());
            }
        }
        return statement;
    }
}
