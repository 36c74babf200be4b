/*
 * Holds one public integer constant, VERSION, set to 1.
 */
package app.protocol;

import java.io.Serializable;

public final class ProtocolFlags implements Serializable {
    public static final int VERSION = 1;
}
