/*
 * Contract for a log sink: write tagged messages, set a level and flush pending output.
 */
package app.safemode;

public interface LogCallback {
    void log(String tag, String msg);

    void setLevel(int level);

    void flush();
}
