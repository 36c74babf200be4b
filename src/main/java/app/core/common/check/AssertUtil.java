package app.core.common.check;

/** Checks a condition that must hold. */
public class AssertUtil {

    /** Throws AssertionError when the condition is false. */
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("assertion failed");
        }
    }
}
