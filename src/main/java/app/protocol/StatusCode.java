/*
 * Defines three integer mode constants, for read, write and append, numbered 0, 1 and 2.
 */
package app.protocol;

import java.io.Serializable;

public final class StatusCode implements Serializable {
    public static final int MODE_READ = 0;
    public static final int MODE_WRITE = 1;
    public static final int MODE_APPEND = 2;
}
