// Stand-in for the WNS base library's stream helpers (com.tencent.base.util.IoUtils; Tencent's,
// served by no registry): closes a stream, null or not, without throwing.
package com.tencent.base.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more to do with a stream that does not close
            }
        }
    }
}
