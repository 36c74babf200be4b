package util.debug;

/**
 * The app's debug assertion (absent from the tree; written from its caller, FeedRepository): a check
 * that fails is the caller's error and throws.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("assertion failed");
        }
    }
}
