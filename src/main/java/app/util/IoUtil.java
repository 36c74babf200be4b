package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams in a finally block (FileUtil).
 */
public class IoUtil {

    /** Closes closeable, if not null; a failure to close is ignored. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do with a stream that won't close
            }
        }
    }
}
