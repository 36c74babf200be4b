/*
 * Locates a message by a string key, an index of generic type, and a time.
 */
package app.im;

public interface MessageLocator<Index> {
    String getKey();

    Index getIndex();

    long getTime();
}
