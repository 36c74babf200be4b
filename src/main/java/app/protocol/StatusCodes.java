/*
 * Holds three int mode constants, 0, 1 and 2, with no instance state.
 */
package app.protocol;

import java.io.Serializable;

/**
 * Status codes holder.
 */
public final class StatusCodes implements Serializable {

    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
