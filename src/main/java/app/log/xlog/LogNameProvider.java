/*
 * Supplies a single name string to a logging setup, which XlogConfig fills with its file name
 * prefix.
 */
package app.log.xlog;

public interface LogNameProvider {
    String getName();
}
