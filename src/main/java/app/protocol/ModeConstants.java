/*
 * Defines three int mode constants with the values 0, 1 and 2, and no behaviour.
 */
package app.protocol;

import java.io.Serializable;

public final class ModeConstants implements Serializable {
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
}
