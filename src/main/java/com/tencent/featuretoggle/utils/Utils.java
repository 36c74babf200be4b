/*
 * Static helpers for the feature toggle code: hex and MD5 digests, gzip packing and unpacking of
 * byte arrays, an XOR transform keyed by a string, and small checks for API level, blank strings,
 * file deletion, UUIDs and stack traces. Each helper catches its own failures and reports them
 * through LogUtils.warn, printing the stack trace when that returns false. It then returns null,
 * "fail" or the input instead of throwing. Both xor overloads use isAllDigits to choose between
 * one numeric key and a cycled character key.
 */
package com.tencent.featuretoggle.utils;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Utils {

    public final static String CHARSET = "UTF-8";

    private static boolean isAllDigits(CharSequence cs) {
        int sz = cs.length();
        // Steps by code point so a surrogate pair is tested as one character; an empty sequence
        // returns true.
        for (int i = 0; i < sz; i += Character.charCount(Character.codePointAt(cs, i))) {
            if (!Character.isDigit(Character.codePointAt(cs, i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean apiLevelGreaterThan(int targetApiLevel) {
        // Returns true when SDK_INT equals the target as well as when it exceeds it.
        return android.os.Build.VERSION.SDK_INT >= targetApiLevel;
    }

    public static boolean apiLevelLessThan(int targetApiLevel) {
        return android.os.Build.VERSION.SDK_INT < targetApiLevel;
    }

    /**
     * 将 byte 数组转换成 16 进制串
     */
    public static String byte2Hex(byte[] b) {

        if (b == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (byte aB : b) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes "ff" rather than
            // "ffffffff"; a one-digit result such as "a" for 10 is padded to "0a" below.
            String hex = Integer.toHexString(aB & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }

        return sb.toString().toUpperCase();

    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }

        File file = new File(path);
        // Only writable regular files are deleted; a directory, a missing path or a read-only file
        // gives false.
        if (file.isFile() && file.exists() && file.canWrite()) {
            return file.delete();
        }

        return false;
    }

    public static String getUUID() {
        try {
            return UUID.randomUUID().toString();
        } catch (Throwable e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static boolean isEmpty(String str) {
        // A string of only whitespace also counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * MD5
     */
    public static String md5(String text) {
        String result = null;
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            // An MD5 digest is 16 bytes, so the result is 32 uppercase hex characters; a null text
            // throws inside the try and the method returns null.
            byte[] digest = msgDigest.digest(text.getBytes(CHARSET));
            result = byte2Hex(digest);
        } catch (Exception e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将 Throwable 转换成 String
     */
    public static String parseThrowable(Throwable t) {
        if (t == null) {
            return "";
        }

        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            return sw.getBuffer().toString();
        } catch (Throwable e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
            return "fail";
        }
    }

    /**
     * 线程休眠
     */
    public static void sleep(long millis) {
        try {
            // An interrupt ends the sleep early and is only logged, and the method returns
            // normally.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解压数据
     */
    public static byte[] unzipDatas(byte[] zipByte) {

        if (zipByte == null) {
            return null;
        }

        try {

            ByteArrayInputStream byteStream = new ByteArrayInputStream(zipByte);

            GZIPInputStream zipStream = new GZIPInputStream(byteStream);

            byte[] buffer = new byte[1024];
            int offset;

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Reads 1024 bytes at a time until end of stream; input that is not gzip data makes
            // the stream throw an IOException, and the method returns null.
            while ((offset = zipStream.read(buffer, 0, buffer.length)) != -1) {

                stream.write(buffer, 0, offset);

            }

            stream.flush();

            zipStream.close();
            byteStream.close();

            byte[] bytes = stream.toByteArray();

            stream.close();

            return bytes;

        } catch (IOException e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * 加解密
     */
    public static String xor(String strings, final String encryptKey) {

        if (isEmpty(strings) || isEmpty(encryptKey)) {
            return null;
        }

        String enStrings;

        try {

            // With a positive numeric key such as "7", every char is XORed with 7, so 'A' (65)
            // becomes 'F' (70). A key of "0" or a non-numeric key uses the cycled branch. A digit
            // string too large for int fails to parse, and the input comes back unchanged.
            int digitKey = isAllDigits(encryptKey) ? Integer.parseInt(encryptKey) : 0;

            char[] charStrings = strings.toCharArray();

            if (digitKey > 0) {

                for (int i = 0; i < charStrings.length; i++) {
                    charStrings[i] = (char) (charStrings[i] ^ digitKey);
                }

            } else {

                char[] charKey = encryptKey.toCharArray();
                int lengthKey = charKey.length;

                for (int i = 0; i < charStrings.length; i++) {
                    // The key repeats along the text: key "ab" over five chars uses a, b, a, b, a.
                    // Applying the same key twice restores the input.
                    charStrings[i] = (char) (charStrings[i] ^ charKey[i % lengthKey]);
                }

            }

            enStrings = new String(charStrings);

        } catch (Exception e) {
            enStrings = strings;
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
        }

        return enStrings;

    }

    /**
     * 压缩数据
     */
    public static byte[] zipDatas(byte[] plainByte) {

        if (null == plainByte) {
            return null;
        }

        try {

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(arrayOutputStream);

            gzipOutputStream.write(plainByte);
            // finish writes the gzip trailer before the bytes are read out, so the array holds a
            // complete stream.
            gzipOutputStream.finish();
            gzipOutputStream.close();

            byte[] bytes = arrayOutputStream.toByteArray();

            arrayOutputStream.close();

            return bytes;

        } catch (Throwable e) {
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
        }

        return null;

    }

    /**
     * Transforms the given array in place and returns that same array; null is returned for a
     * blank key or a null or empty array.
     */
    public static byte[] xor(byte[] bytes, final String encryptKey) {

        if (isEmpty(encryptKey) || bytes == null || bytes.length == 0) {
            return null;
        }

        try {

            // Only the low 8 bits of the key reach each byte, so key "300" (0x12C) acts like 0x2C.
            int digitKey = isAllDigits(encryptKey) ? Integer.parseInt(encryptKey) : 0;

            if (digitKey > 0) {

                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) (bytes[i] ^ digitKey);
                }

            } else {

                char[] charKey = encryptKey.toCharArray();
                int lengthKey = charKey.length;

                for (int i = 0; i < bytes.length; i++) {
                    // Character keys above 255 likewise affect only the low 8 bits.
                    bytes[i] = (byte) (bytes[i] ^ charKey[i % lengthKey]);
                }
            }

        } catch (Exception e) {
            // Only the key parse can throw here, and it runs before any byte changes, so a failure
            // returns the array untouched.
            if (!LogUtils.warn(e)) {
                e.printStackTrace();
            }
        }

        return bytes;
    }

}
