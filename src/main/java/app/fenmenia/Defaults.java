/*
 * Holds the zero default that Record uses for its code field.
 */
package app.fenmenia;

import java.io.Serializable;

public final class Defaults implements Serializable {

    public static final int DEFAULT_INT = 0;
}
