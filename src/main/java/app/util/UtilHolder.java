/*
 * Empty final class whose private constructor prevents instantiation.
 */
package app.util;

public final class UtilHolder  {

    private UtilHolder() {
    }

}
