/*
 * Contract for a switchable, keyed encode and decode of byte arrays.
 */
package app.report.spi;

public interface ByteTransform {
    boolean isEnabled();

    byte[] encode(byte[] binary);

    byte[] getKey();

    byte[] decode(byte[] binary);
}
