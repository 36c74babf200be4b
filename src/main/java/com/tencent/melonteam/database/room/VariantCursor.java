/*
 * Implements a Cursor in memory over a list of rows, each a map from column name to Variant, with
 * column order taken from a separate name array. The position starts at -1 and changes only
 * through moveToPosition, which clamps it to -1 or the row count. Getters look up the current row
 * by column name and return fallback values (-1, an empty string, an empty array) when there is no
 * row or value. A URI observer set through registerNotification forwards changes to
 * contentObservable; close and deactivate unregister it and notify data set observers of
 * invalidation, and requery registers it again.
 */
package com.tencent.melonteam.database.room;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObservable;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.log.Logger;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.melonteam.idl.database.VariantType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class VariantCursor implements Cursor {
    protected ContentResolver contentResolver;

    private Uri notificationUri;
    private ContentObserver contentObserver;
    private boolean observerRegistered;

    private boolean closed;
    /**
     * Replaced by the constructor; the empty array is only the initial value.
     */
    private String[] columnNames = new String[0];

    private final Object lock = new Object();

    private final List<HashMap<String, Variant>> rows;

    private final DataSetObservable dataSetObservable = new DataSetObservable();
    private final ContentObservable contentObservable = new ContentObservable();

    private Bundle extras = Bundle.EMPTY;

    /**
     * -1 means before the first row and getCount() means after the last; values in between index
     * rows.
     */
    private int position;

    protected static class CursorObserver extends ContentObserver {
        /**
         * A weak reference keeps the registered observer, which the resolver holds, from keeping
         * the cursor alive.
         */
        WeakReference<VariantCursor> cursorRef;

        public CursorObserver(VariantCursor cursor)
        {
            // With no Handler, onChange runs on whatever thread delivers the notification.
            super(null);
            cursorRef = new WeakReference<>(cursor);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onChange(boolean selfChange)
        {
            VariantCursor cursor = cursorRef.get();
            if (cursor != null)
            {
                // Forwarded as a non-self change, so notifyContentChanged does not notify the
                // resolver back.
                cursor.notifyContentChanged(false);
            }
        }

        @Override
        public boolean deliverSelfNotifications()
        {
            return false;
        }
    }

    public VariantCursor(@NonNull List<HashMap<String, Variant>> rows,
                               @NonNull String[] columnNames) {
        this.rows = rows;
        this.position = -1;
        this.columnNames = columnNames;
    }

    private Variant getVariant(int col) {
        if (isPositionValid()) {
            // Looks up by name, not by position in the map: with columnNames {"id","name"}, col 1
            // reads rows.get(position).get("name"), and a name missing from the row gives null.
            return rows.get(position).get(getColumnName(col));
        }

        return null;
    }

    // Is the position valid when calling get*()?
    private boolean isPositionValid() {
        return position >= 0 && position < getCount();
    }

    private boolean onMove(int oldPosition, int newPosition) {
        // Accepts every move, so moveToPosition always commits the new position.
        return true;
    }

    @Override
    public void close() {
        // The closed flag is set before observers are dropped, and invalidate then unregisters the
        // URI observer and notifies data set observers.
        closed = true;
        contentObservable.unregisterAll();
        invalidate();
    }

    @Override
    public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
        // An empty cursor leaves the buffer untouched, and an invalid position or missing value
        // sets sizeCopied to 0. A large enough existing array is reused: a 10-char buffer given
        // "abc" keeps its array and gets sizeCopied 3.
        if (rows.size() > 0) {
            String colName = columnNames[columnIndex];
            Variant variant = isPositionValid() ? rows.get(position).get(colName) : null;
            String value = variant != null ? variant.getString() : null;
            if (value != null) {
                if (buffer.data != null && buffer.data.length >= value.length()) {
                    value.getChars(0, value.length(), buffer.data, 0);
                } else {
                    buffer.data = value.toCharArray();
                }
                buffer.sizeCopied = value.length();
            } else {
                buffer.sizeCopied = 0;
            }
        }
    }

    @Override
    public void deactivate() {
        invalidate();
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        byte[] bytes = variant != null ? variant.getBytes() : null;
        // A missing value yields an empty array, never null.
        return bytes == null ? new byte[0] : bytes;
    }

    @Override
    public int getColumnCount() {
        return getColumnNames().length;
    }

    @Override
    public int getColumnIndex(String columnName) {
        String[] names = getColumnNames();
        for (int i = 0, count = names.length; i < count; i++) {
            // Matching ignores case and the first match wins, so "ID" finds column "id".
            if (names[i].equalsIgnoreCase(columnName)) {
                return i;
            }
        }

        Logger.warnRaw("AbstractCursor", "Unknown column " + columnName);
        return -1;
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        final int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return getColumnNames()[columnIndex];
    }

    @Override
    public String[] getColumnNames() {
        return columnNames;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public double getDouble(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        Double value = variant != null ? variant.getDouble() : null;
        // -1 is returned when there is no row or value, so a stored -1 can only be told apart
        // through isNull.
        return value != null ? value : -1D;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public float getFloat(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        Double value = variant != null ? variant.getDouble() : null;
        // The stored double is narrowed to float, which can lose precision.
        return value != null ? value.floatValue() : -1F;
    }

    @Override
    public int getInt(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        Integer value = variant != null ? variant.getInt() : null;
        return value != null ? value : -1;
    }

    @Override
    public long getLong(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        Long value = variant != null ? variant.getLong() : null;
        return value != null ? value : -1;
    }

    @Override
    public Uri getNotificationUri() {
        synchronized (lock) {
            return notificationUri;
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        return false;
    }

    @Override
    public short getShort(int col) {
        Variant variant = getVariant(col);
        Integer value = variant != null ? variant.getInt() : null;
        // shortValue keeps only the low 16 bits: a stored 70000 reads as 4464.
        return value != null ? value.shortValue() : -1;
    }

    @Override
    public String getString(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        String value = variant != null ? variant.getString() : null;
        // A missing value reads as an empty string, not null; use isNull to detect SQL NULL.
        return value != null ? value : "";
    }

    @Override
    public int getType(int columnIndex) {
        Variant variant = getVariant(columnIndex);
        if (variant != null) {
            // Booleans and both integer widths report INTEGER, and any type without a case throws;
            // a missing Variant falls through to NULL below.
            switch (variant.getType()) {
                case NULL_TYPE:
                    return Cursor.FIELD_TYPE_NULL;
                case BOOL_TYPE:
                case INT_32_TYPE:
                case INT_64_TYPE:
                    return Cursor.FIELD_TYPE_INTEGER;
                case DOUBLE_TYPE:
                    return Cursor.FIELD_TYPE_FLOAT;
                case STRING_TYPE:
                    return Cursor.FIELD_TYPE_STRING;
                case UINT8_LIST_TYPE:
                    return Cursor.FIELD_TYPE_BLOB;
                default:
                    throw new IllegalArgumentException("not support type " + variant.getType().ordinal());
            }
        }

        return Cursor.FIELD_TYPE_NULL;
    }

    @Override
    public boolean isAfterLast() {
        // An empty cursor is reported as after the last row whatever the position value is, and
        // isBeforeFirst does the same.
        if (getCount() == 0) {
            return true;
        }
        return position == getCount();
    }

    @Override
    public boolean isBeforeFirst() {
        if (getCount() == 0) {
            return true;
        }
        return position == -1;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean isFirst() {
        return position == 0 && getCount() != 0;
    }

    @Override
    public boolean isLast() {
        int cnt = getCount();
        return position == (cnt - 1) && cnt != 0;
    }

    @Override
    public boolean isNull(int columnIndex) {
        if (isPositionValid()) {
            String colName = columnNames[columnIndex];
            Variant var = rows.get(position).get(colName);

            // Null when the key is missing, the type is NULL or the payload is null; with no
            // current row it returns false.
            return var == null || var.getType() == VariantType.NULL_TYPE || var.getValue() == null;
        }

        return false;
    }

    @Override
    public boolean move(int offset) {
        // Clamped by moveToPosition: from position 2, move(-5) targets -3, leaves the position at
        // -1 and returns false.
        return moveToPosition(position + offset);
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    @Override
    public boolean moveToNext() {
        return moveToPosition(position + 1);
    }

    @Override
    public boolean moveToPosition(int newPosition) {
        // Make sure position isn't past the end of the resultList
        final int count = getCount();
        // With 3 rows, moveToPosition(7) sets the position to 3 (after last) and returns false.
        if (newPosition >= count) {
            position = count;
            return false;
        }

        // Make sure position isn't before the beginning of the resultList
        if (newPosition < 0) {
            position = -1;
            return false;
        }

        // Check for no-op moves, and skip the rest of the work for them
        if (newPosition == position) {
            // Moving to the current position returns true without calling onMove.
            return true;
        }

        boolean result = onMove(position, newPosition);
        if (!result) {
            position = -1;
        } else {
            position = newPosition;
        }

        return result;
    }

    @Override
    public boolean moveToPrevious() {
        return moveToPosition(position - 1);
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        contentObservable.registerObserver(observer);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public boolean requery() {
        synchronized (lock) {
            // Registers again an observer removed by deactivate or close, with the URI already
            // stored; the rows are not reloaded, and the method always returns true.
            if (contentObserver != null && !observerRegistered) {
                contentResolver.registerContentObserver(notificationUri, true, contentObserver);
                observerRegistered = true;
            }
        }
        dataSetObservable.notifyChanged();
        return true;
    }

    @Override
    public Bundle respond(Bundle extras) {
        return Bundle.EMPTY;
    }

    @Override
    public void setExtras(Bundle extras) {
        // Null is stored as Bundle.EMPTY, so getExtras never returns null.
        this.extras = extras == null ? Bundle.EMPTY : extras;
    }

    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        registerNotification(cr, uri);
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        // Skipped after close, because close has already unregistered all content observers.
        if (!closed) {
            contentObservable.unregisterObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    /**
     * Registers a new observer for changes to the given URI, replacing any previous one.
     */
    public void registerNotification(ContentResolver contentResolver, Uri uri) {
        synchronized (lock) {
            notificationUri = uri;
            this.contentResolver = contentResolver;

            if (contentObserver != null) {
                this.contentResolver.unregisterContentObserver(contentObserver);
            }

            // A new observer is created on every call, and the old one is dropped from the
            // resolver first.
            contentObserver = new CursorObserver(this);
            this.contentResolver.registerContentObserver(notificationUri, true, contentObserver);
            observerRegistered = true;
        }
    }

    /**
     * Unregisters the URI observer and notifies data set observers that the data is invalid.
     */
    protected void invalidate() {
        synchronized (lock) {
            if (contentObserver != null) {
                contentResolver.unregisterContentObserver(contentObserver);
                // Clearing the flag lets requery register the observer again.
                observerRegistered = false;
            }
        }
        // Notified outside the lock, so data set observers run without holding it.
        dataSetObservable.notifyInvalidated();
    }

    /**
     * Dispatches a content change to registered observers and, for self changes,
     * notifies the content resolver about the notification URI.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void notifyContentChanged(boolean selfChange) {
        synchronized (lock) {
            contentObservable.dispatchChange(selfChange, null);

            if (notificationUri != null && selfChange) {
                // Passing this cursor's own observer as the originator, together with
                // deliverSelfNotifications returning false, keeps the change from coming back to
                // this cursor.
                contentResolver.notifyChange(notificationUri, contentObserver);
            }
        }
    }
}
