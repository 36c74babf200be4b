/*
 * Tagged value holder for database rows and bindings: each factory stores the value as raw bytes
 * plus a VariantType tag. Numbers are packed big-endian through ByteBuffer and strings as UTF-8.
 * The typed getters convert between tags on read and delegate to one another: getString on an int
 * calls getInt, and getBool on a string tries getInt. They return null rather than throwing when
 * the bytes are missing, too short or unparseable.
 */
package com.tencent.melonteam.idl.database;

import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class Variant {
    public static final String TAG = "Variant";
    /**
     * Raw encoded value; null for fromNull and for fromString(null).
     */
    private byte[] data;
    private VariantType type;
    
    private Variant(byte[] data,VariantType type) {
        this.data = data;
        this.type = type;
    }

    public static Variant fromNull() {
        return new Variant(null, VariantType.NULL_TYPE);
    }
    
    public static Variant fromBool(boolean value) {
        byte[] d = new byte[1];
        d[0] = (byte)(value ? 1: 0);
        return new Variant(d, VariantType.BOOL_TYPE);
    }
    
    public static Variant fromInt(int value) {
        // Big-endian four bytes: fromInt(258) stores {0, 0, 1, 2}.
        return new Variant(ByteBuffer.allocate(4).putInt(value).array(), VariantType.INT_32_TYPE);
    }
    
    public static Variant fromLong(long value) {
        return new Variant(ByteBuffer.allocate(8).putLong(value).array(), VariantType.INT_64_TYPE);
    }
    
    public static Variant fromDouble(double value) {
        return new Variant(ByteBuffer.allocate(8).putDouble(value).array(), VariantType.DOUBLE_TYPE);
    }
    
    public static Variant fromString(String value) {
        return new Variant((value == null ?
                null :
                value.getBytes(Charset.forName("UTF-8"))),
                VariantType.STRING_TYPE);
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getBytes and the
     * numeric getters.
     */
    public static Variant fromBytes(@NonNull byte[] value) {
        return new Variant(value,VariantType.UINT8_LIST_TYPE);
    }

    /**
     * Nonzero means true for every numeric tag; for a byte list only the first byte is tested, and
     * an empty or null list gives null.
     */
    public Boolean getBool() {
        switch(this.type) {
        case NULL_TYPE:
            return null;
        case BOOL_TYPE:
            return (this.data[0] != 0) ? true : false;
        case INT_32_TYPE:
            return (this.getInt() != 0) ? true : false;
        case INT_64_TYPE:
            return (this.getLong() != 0) ? true : false;
        case DOUBLE_TYPE:
            return (this.getDouble() != 0) ? true : false;
        // Boolean.valueOf ignores case, so "TRUE" is true; "2" fails that test but parses to 2,
        // giving true, while "1.5" does not parse as an int and gives false.
        case STRING_TYPE: {
            if (Boolean.valueOf(this.getString())) {
                return true;
            }
            // a string that is neither "true" nor a number counts as false
            Integer intValue = this.getInt();
            return intValue != null && intValue != 0;
        }
        case UINT8_LIST_TYPE: {
            if(this.data == null || this.data.length == 0) {
                return null;
            }
            else {
                return (this.data[0] != 0) ? true : false;
            }
        }
        default:
            return null;
        }
    }

    /**
     * A byte list is read as its first four bytes, big-endian; fewer than four bytes or null data
     * throw inside the try and give null. Wider tags narrow: a long keeps its low 32 bits, and a
     * double is truncated toward zero.
     */
    public Integer getInt() {
        switch(this.type) {
        case NULL_TYPE:
        case BOOL_TYPE:
            return null;
        case INT_32_TYPE:
        case UINT8_LIST_TYPE:
            try {
                return ByteBuffer.wrap(this.data).getInt();
            }
            catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }
        case INT_64_TYPE:
            return getLong().intValue();
        case DOUBLE_TYPE:
            return getDouble().intValue();
        case STRING_TYPE:
            try {
                return Integer.valueOf(this.getString());
            }
            catch (NumberFormatException e) {
                Log.e(TAG, "Cannot parse Integer value for " + this.getString());
                return null;
            }
        default:
            return null;
        }
    }

    public Long getLong() {
        switch(this.type) {
        case NULL_TYPE:
        case BOOL_TYPE:
            return null;
        case INT_32_TYPE:
            return Long.valueOf(getInt());
        case INT_64_TYPE:
        case UINT8_LIST_TYPE:
            try {
                // A byte list needs 8 bytes here, so a 4-byte list that works for getInt returns
                // null.
                return ByteBuffer.wrap(this.data).getLong();
            }
            catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }
        case DOUBLE_TYPE:
            return getDouble().longValue();
        case STRING_TYPE:
            try {
                return Long.valueOf(this.getString());
            }
            catch (NumberFormatException e) {
                Log.e(TAG, "Cannot parse Long value for " + this.getString());
                return null;
            }
        default:
            return null;
        }
    }

    /**
     * A byte list is reinterpreted as the raw bits of an eight-byte double, not converted from an
     * integer value.
     */
    public Double getDouble() {
        switch(this.type) {
        case NULL_TYPE:
        case BOOL_TYPE:
            return null;
        case INT_32_TYPE:
            return getInt().doubleValue();
        case INT_64_TYPE:
            return getLong().doubleValue();
        case DOUBLE_TYPE:
        case UINT8_LIST_TYPE:
            try {
                return ByteBuffer.wrap(this.data).getDouble();
            }
            catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }
        case STRING_TYPE:
            try {
                return Double.valueOf(this.getString());
            }
            catch (NumberFormatException e) {
                Log.e(TAG, "Cannot parse Double value for " + this.getString());
                return null;
            }
        default:
            return null;
        }
    }
    
    /**
     * Non-string tags format through their own getter, so fromDouble(2) gives "2.0" and
     * fromBool(true) gives "true"; for string and byte-list tags, null data makes the decode
     * throw, which returns null.
     */
    public String getString() {
        switch(this.type) {
        case NULL_TYPE:
            return null;
        case BOOL_TYPE:
            return getBool().toString();
        case INT_32_TYPE:
            return getInt().toString();
        case INT_64_TYPE:
            return getLong().toString();
        case DOUBLE_TYPE:
            return getDouble().toString();
        case STRING_TYPE:
        case UINT8_LIST_TYPE:
            try {
                return new String(this.data,Charset.forName("UTF-8"));
            }
            catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }
        default:
            return null;
        }
    }

    /**
     * Returns the stored array itself, whatever the tag: four big-endian bytes for an int, UTF-8
     * for a string.
     */
    public byte[] getBytes() {
        return this.data;
    }

    /**
     * T is unchecked: the value is boxed according to the tag, and asking for the wrong type fails
     * with ClassCastException where the caller assigns it.
     */
    public <T> T getValue() {
        switch(this.type) {
        case NULL_TYPE:
            return null;
        case BOOL_TYPE:
            return (T)this.getBool();
        case INT_32_TYPE:
            return (T)this.getInt();
        case INT_64_TYPE:
            return (T)this.getLong();
        case DOUBLE_TYPE:
            return (T)this.getDouble();
        case STRING_TYPE:
            return (T)this.getString();
        case UINT8_LIST_TYPE:
            return (T)this.getBytes();
        default:
            return null;
        }
    }
    
    public VariantType getType() {
        return this.type;
    }
}
