/*
 * Holds the zero default that Frame uses for sequence and flags.
 */
package app.fenmenia;

import java.io.Serializable;

public final class Limits implements Serializable {

    public static final int DEFAULT_VALUE = 0;
}
