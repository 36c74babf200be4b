/*
 * Wraps a compiled WCDB program so that every bind call is forwarded to it and also recorded in an
 * array, letting the caller read the plain bound values back afterwards through getBindArgs. Bind
 * indexes arrive 1-based, as SupportSQLiteProgram uses them, and storeArg shifts them to 0-based
 * slots. clearBindings resets both the delegate and the recorded values.
 */
package com.tencent.melonteam.database.room;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.tencent.wcdb.database.SQLiteProgram;

import java.util.Arrays;

class ArgsRecordingProgram implements SupportSQLiteProgram {

    private final SQLiteProgram program;

    /**
     * Sized by the placeholder count given at construction; each slot holds the last value bound
     * at that position, or null if it was never bound or was bound to NULL.
     */
    private final Object[] bindArgs;

    ArgsRecordingProgram(SQLiteProgram delegate, int argCount) {
        program = delegate;
        bindArgs = new Object[argCount];
    }

    protected final Object[] getBindArgs() {
        return bindArgs;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
        storeArg(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
        storeArg(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
        storeArg(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
        storeArg(index, null);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
        storeArg(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
        Arrays.fill(bindArgs, null);
    }

    @Override
    public void close() {
        program.close();
    }

    private void storeArg(int index, Object value) {
        // Index 1 maps to slot 0. The delegate has already been bound when this runs, so an index
        // of 0 or one above argCount throws here after the program was updated.
        bindArgs[index - 1] = value;
    }
}
