// Stand-in for the WNS SDK's WUP codec (com.tencent.wns.util.WupTool; Tencent's, served by no
// registry): a session request's body is its JCE struct's bytes; a reply body is read back into
// the struct of the given class, or null, keeping the reason as the last error.
package com.tencent.wns.util;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

public final class WupTool {
    private static volatile String lastError;

    private WupTool() {
    }

    public static byte[] encodeWup(JceStruct struct) {
        return struct.toByteArray();
    }

    public static <T extends JceStruct> T decodeWup(Class<T> type, byte[] data) {
        try {
            T struct = type.getDeclaredConstructor().newInstance();
            struct.readFrom(new JceInputStream(data));
            return struct;
        } catch (ReflectiveOperationException | RuntimeException e) {
            lastError = type.getSimpleName() + ": " + e;
            return null;
        }
    }

    public static String getLastError() {
        return lastError;
    }
}
