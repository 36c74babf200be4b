/*
 * Block cipher over little-endian 32-bit words with a 128-bit key, with byte and String overloads
 * that convert through UTF-8. encrypt packs the plaintext into ints, appends its byte length as a
 * final word, and runs the word mixing rounds. decrypt reverses the rounds and uses that final
 * word to trim the output back to the original length. A bad length word makes decrypt return
 * null, and the String helpers then return null too.
 */
package app.util;

import java.io.UnsupportedEncodingException;

public final class XxteaUtil {
    /**
     * Added to the running sum every round; because it is odd, q rounds of subtraction return the
     * sum to zero exactly, and no earlier.
     */
    private static final int DELTA = -1640531527;

    private XxteaUtil() {
    }

    private static int mix(int sum, int y, int z, int p, int e, int[] k) {
        // Additive operators bind tighter than ^, so this is ((sum^y)+(k[(p&3)^e]^z)) ^
        // (((z>>>5)^(y<<2))+((y>>>3)^(z<<4))), with all arithmetic wrapping mod 2^32.
        return (sum ^ y) + (k[p & 3 ^ e] ^ z) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4);
    }

    public static final byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }

        // Ciphertext is not length-prefixed on input; the length word recovered after decryption
        // decides the output size.
        return toByteArray(decryptBlocks(toIntArray(data, false), toIntArray(padKey(key), false)), true);
    }

    public static final String decryptToString(byte[] data, byte[] key) {
        try {
            byte[] bytes = decrypt(data, key);
            if (bytes == null) {
                return null;
            }

            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    public static final byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }

        // Each ciphertext is a multiple of 4 bytes and one word longer than the padded plaintext,
        // e.g. 5 bytes encrypt to 12.
        return toByteArray(encryptBlocks(toIntArray(data, true), toIntArray(padKey(key), false)), false);
    }

    public static final String decryptToString(byte[] data, String key) {
        try {
            byte[] bytes = decrypt(data, key);
            if (bytes == null) {
                return null;
            }

            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;

    }

    public static final byte[] decrypt(byte[] data, String key) {
        try {
            return decrypt(data, key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    public static final byte[] encrypt(String data, byte[] key) {
        try {
            return encrypt(data.getBytes("UTF-8"), key);
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    private static int[] decryptBlocks(int[] v, int[] k) {
        int n = v.length - 1;

        if (n < 1) {
            return v;
        }

        // Round count falls as the block grows, e.g. 3 words: n = 2, q = 6 + 52/3 = 23.
        int q = 6 + 52 / (n + 1);
        int y = v[0];

        // Starts at the value encryption ended with (q times DELTA, wrapping) and undoes one round
        // per pass until it reaches 0.
        int sum = q * DELTA;

        while (sum != 0) {
            int e = sum >>> 2 & 3;

            int p;
            // Undoes encryption in reverse word order: last word first, word 0 handled after the
            // loop, where p is 0.
            for (p = n; p > 0; p--) {
                int z = v[p - 1];
                y = v[p] - mix(sum, y, z, p, e, k);
                v[p] = y;
            }

            int z = v[n];
            y = v[0] - mix(sum, y, z, p, e, k);
            v[0] = y;

            sum -= DELTA;
        }


        return v;
    }

    public static final byte[] encrypt(byte[] data, String key) {
        try {
            return encrypt(data, key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    public static final byte[] encrypt(String data, String key) {
        try {
            return encrypt(data.getBytes("UTF-8"), key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    private static int[] encryptBlocks(int[] v, int[] k) {
        int n = v.length - 1;

        // Never hit from encrypt, since the appended length word guarantees at least two words for
        // any non-empty input.
        if (n < 1) {
            return v;
        }

        int q = 6 + 52 / (n + 1);

        int y = v[n];

        int sum = 0;

        while (q-- > 0) {
            sum += DELTA;

            int e = sum >>> 2 & 3;

            int p = 0;
            // Each word is updated using the already-updated previous word (y) and the next
            // original word; the last word wraps around to word 0.
            for (; p < n; p++) {
                int z = v[p + 1];
                y = v[p] + mix(sum, z, y, p, e, k);
                v[p] = y;
            }

            int z = v[0];
            y = v[n] + mix(sum, z, y, p, e, k);
            v[n] = y;
        }

        return v;
    }

    /**
     * Keys are fixed at 16 bytes: shorter keys are zero-filled at the end and longer ones
     * truncated, so keys sharing their first 16 bytes act the same.
     */
    private static byte[] padKey(byte[] key) {
        if (key.length == 16) {
            return key;
        }

        byte[] bytes = new byte[16];
        if (key.length < 16) {
            System.arraycopy(key, 0, bytes, 0, key.length);
        } else {
            System.arraycopy(key, 0, bytes, 0, 16);
        }

        return bytes;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Rounds up to whole words, e.g. 5 bytes need 2 ints; with includeLength a third int holds
        // 5.
        int length = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);

        int[] result;

        if (includeLength) {
            result = new int[length + 1];
            result[length] = data.length;
        } else {
            result = new int[length];
        }

        length = data.length;

        for (int i = 0; i < length; ++i) {
            // Byte i goes into word i/4 at bit offset 8*(i%4), so the first byte is the lowest
            // byte; masking stops sign extension from setting the high bits.
            result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
        }

        return result;
    }

    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;
        int m = n;

        if (includeLength) {
            // The last word is the stored plaintext length; it must lie within the final 4 bytes
            // of payload, e.g. 3 words give n = 8 and accept 5 to 8, otherwise null.
            m = data[data.length - 1];
            n -= 4;
            if ((m < n - 3) || (m > n)) {
                return null;
            }
            n = m;
        }

        byte[] result = new byte[n];

        for (int i = 0; i < n; ++i) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }

        return result;
    }
}
