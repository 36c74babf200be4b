/*
 * Converts values between the Variant type and the forms the database driver uses: ContentValues,
 * Object arrays of bind arguments, and integer conflict constants. Conversions into Variant widen
 * Byte and Short to int and Float to double. The conflict mappings fall back to ABORT for unknown
 * input in both directions. RADatabase uses toContentValues, toObjectArray and conflictToInt.
 */
package com.tencent.melonteam.database;

import android.content.ContentValues;

import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VariantConverter {
    public static final String PREFIX = "ra.database.";

    /**
     * Null input gives null; a value of any unlisted type, including a stored null, becomes
     * Variant.fromNull(). Example: {"n": (short) 3, "f": 1.5f} maps n to int 3 and f to double
     * 1.5.
     */
    public static HashMap<String, Variant> toVariantMap(ContentValues c) {
        HashMap<String, Variant> result = null;
        if (c != null) {
            result = new HashMap<>();
            for (String key : c.keySet()) {
                Object value = c.get(key);
                // A boxed single Byte is checked apart from byte[], which is treated as a blob.
                if (value instanceof Byte) {
                    result.put(key, Variant.fromInt((byte) value));
                } else if (value instanceof byte[]) {
                    result.put(key, Variant.fromBytes((byte[]) value));
                } else if (value instanceof Boolean) {
                    result.put(key, Variant.fromBool((boolean) value));
                } else if (value instanceof Double) {
                    result.put(key, Variant.fromDouble((double) value));
                } else if (value instanceof Float) {
                    result.put(key, Variant.fromDouble(((Float)value).doubleValue()));
                } else if (value instanceof Integer) {
                    result.put(key, Variant.fromInt((int) value));
                } else if (value instanceof Long) {
                    result.put(key, Variant.fromLong((long) value));
                } else if (value instanceof Short) {
                    result.put(key, Variant.fromInt((short) value));
                } else if (value instanceof String) {
                    result.put(key, Variant.fromString((String) value));
                } else {
                    result.put(key, Variant.fromNull());
                }
            }
        }
        return result;
    }

    /**
     * Unlike toVariantMap, null or empty input gives an empty list, and an unrecognised or null
     * element becomes a null entry rather than fromNull.
     */
    public static List<Variant> toVariantList(Object[] arr) {
        List<Variant> result = new ArrayList<>();
        if (arr != null && arr.length != 0) {
            for (Object v : arr) {
                if (v instanceof Byte) {
                    result.add(Variant.fromInt((byte) v));
                } else if (v instanceof byte[]) {
                    result.add(Variant.fromBytes((byte[]) v));
                } else if (v instanceof Boolean) {
                    result.add(Variant.fromBool((boolean) v));
                } else if (v instanceof Double) {
                    result.add(Variant.fromDouble((double) v));
                } else if (v instanceof Float) {
                    result.add(Variant.fromDouble(((Float)v).doubleValue()));
                } else if (v instanceof Integer) {
                    result.add(Variant.fromInt((int) v));
                } else if (v instanceof Long) {
                    result.add(Variant.fromLong((long) v));
                } else if (v instanceof Short) {
                    result.add(Variant.fromInt((short) v));
                } else if (v instanceof String) {
                    result.add(Variant.fromString((String) v));
                } else {
                    result.add(null);
                }
            }
        }
        return result;
    }

    public static ContentValues toContentValues(HashMap<String, Variant> c) {
        // c must be non-null, which RADatabase checks before calling; a null Variant value throws
        // NullPointerException at getType.
        ContentValues result = new ContentValues(c.size());
        for (Map.Entry<String, Variant> entry : c.entrySet()) {
            String key = entry.getKey();
            Variant value = entry.getValue();
            // A type not listed below is skipped, leaving its key out of the result.
            switch (value.getType()) {
                case BOOL_TYPE: {
                    result.put(key, value.getBool());
                    break;
                }
                case DOUBLE_TYPE: {
                    result.put(key, value.getDouble());
                    break;
                }
                case INT_32_TYPE: {
                    result.put(key, value.getInt());
                    break;
                }
                case INT_64_TYPE: {
                    result.put(key, value.getLong());
                    break;
                }
                case NULL_TYPE: {
                    result.putNull(key);
                    break;
                }
                case STRING_TYPE: {
                    result.put(key, value.getString());
                    break;
                }
                case UINT8_LIST_TYPE: {
                    result.put(key, value.getBytes());
                    break;
                }
            }
        }
        return result;
    }

    public static int conflictToInt(ConflictAlgorithm conflictAlgorithm) {
        // A null argument throws NullPointerException at the switch; RADatabase replaces null with
        // ABORT before calling.
        switch (conflictAlgorithm) {
            case ABORT: {
                return SQLiteDatabase.CONFLICT_ABORT;
            }
            case FAIL: {
                return SQLiteDatabase.CONFLICT_FAIL;
            }
            case IGNORE: {
                return SQLiteDatabase.CONFLICT_IGNORE;
            }
            case REPLACE: {
                return SQLiteDatabase.CONFLICT_REPLACE;
            }
            case ROLLBACK: {
                return SQLiteDatabase.CONFLICT_ROLLBACK;
            }
            default:
                return SQLiteDatabase.CONFLICT_ABORT;
        }
    }

    /**
     * Inverse of conflictToInt; any int other than the five listed constants maps to ABORT.
     */
    public static ConflictAlgorithm intToConflict(int conflictAlgorithm) {
        switch (conflictAlgorithm) {
            case SQLiteDatabase.CONFLICT_ABORT: {
                return ConflictAlgorithm.ABORT;
            }
            case SQLiteDatabase.CONFLICT_FAIL: {
                return ConflictAlgorithm.FAIL;
            }
            case SQLiteDatabase.CONFLICT_IGNORE: {
                return ConflictAlgorithm.IGNORE;
            }
            case SQLiteDatabase.CONFLICT_REPLACE: {
                return ConflictAlgorithm.REPLACE;
            }
            case SQLiteDatabase.CONFLICT_ROLLBACK: {
                return ConflictAlgorithm.ROLLBACK;
            }
            default:
                return ConflictAlgorithm.ABORT;
        }
    }

    /**
     * Null or empty input gives a zero-length array; each element is unwrapped by getValue, so a
     * null element throws NullPointerException.
     */
    public static Object[] toObjectArray(List<Variant> arr) {
        if (arr != null && !arr.isEmpty()) {
            Object[] result = new Object[arr.size()];
            for (int i = 0; i < arr.size(); i++) {
                result[i] = arr.get(i).getValue();
            }
            return result;
        }
        return new Object[0];
    }

    public static List<String> toStringList(Object[] arr) {
        List<String> result = new ArrayList<>();
        if (arr != null && arr.length != 0) {
            for (Object v : arr) {
                if (v != null) {
                    // String.valueOf turns Long 7 into "7"; nulls stay as null entries so
                    // positions still line up with placeholders.
                    result.add(String.valueOf(v));
                } else {
                    result.add(null);
                }
            }
        }
        return result;
    }

    /**
     * Counts every '?' character, including one inside a string literal or comment, and a numbered
     * "?1" counts once; for example "a=? AND b='?'" gives 2.
     */
    public static int countPlaceholders(String sql) {
        int ret = 0;
        if (sql != null && sql.contains("?")) {
            for (char c : sql.toCharArray()) {
                if ('?' == c) {
                    ret += 1;
                }
            }
        }
        return ret;
    }
}
