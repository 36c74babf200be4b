// Stand-in for the WNS base library's byte helpers (com.tencent.base.util.DataUtils; Tencent's,
// served by no registry): an MD5 digest, and an IPv4 address as four bytes (network order) and
// back as dotted text.
package com.tencent.base.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DataUtils {

    private DataUtils() {
    }

    /** The MD5 digest of the bytes, or null for null. */
    public static byte[] digest(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] ipToBytes(int ip) {
        return new byte[]{(byte) (ip >>> 24), (byte) (ip >>> 16), (byte) (ip >>> 8), (byte) ip};
    }

    public static String bytesToIpString(byte[] ip) {
        return (ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF) + "." + (ip[3] & 0xFF);
    }
}
