package app.util;

/**
 * Null-safe unboxing of the values that protocol messages and LiveData hold: null gives 0 or
 * false. The callers read sex limits, genders, counts and prices through it under several names.
 */
public class SexLimitMapper {

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static int unbox(Integer value) {
        return toInt(value);
    }

    public static long unbox(Long value) {
        return value == null ? 0L : value;
    }

    public static boolean unbox(Boolean value) {
        return value != null && value;
    }

    public static int getGender(Integer value) {
        return toInt(value);
    }

    public static int map(Integer value) {
        return toInt(value);
    }

    public static int fromGender(Integer value) {
        return toInt(value);
    }

    public static int toSexLimit(Integer value) {
        return toInt(value);
    }

    public static int mapSexLimit(Integer value) {
        return toInt(value);
    }
}
