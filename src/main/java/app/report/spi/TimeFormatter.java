package app.report.spi;

/**
 * Formats a long time value; the default formatter is not ready and returns null.
 */
public interface TimeFormatter {
    String formatTime(long time);
    boolean isReady();
}
