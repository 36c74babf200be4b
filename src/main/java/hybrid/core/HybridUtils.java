/*
 * Holds no members; the private constructor blocks instances and final bars subclassing.
 */
package hybrid.core;

public final class HybridUtils {

    private HybridUtils() {
    }
}
