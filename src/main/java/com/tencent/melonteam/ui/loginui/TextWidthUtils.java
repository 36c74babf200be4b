/*
 * Measures and truncates strings by a display width in which characters up to code point 255 count
 * one unit and all others two. For example, "a中" measures 1 + 2 = 3.
 */
package com.tencent.melonteam.ui.loginui;

public class TextWidthUtils {

    // Code points up to 255 count as one unit, all others as two.
    public static int getByteLength(String str) {
        if (str == null) {
            return 0;
        }
        int j = str.length();
        int totalByteLen = 0;
        for (int i = 0; i < j; i += Character.charCount(str.codePointAt(i))) {
            int v = str.codePointAt(i);
            boolean can = (v >=0 && v <= 255);
            if (can) {
                totalByteLen += 1;
            } else {
                totalByteLen += 2;
            }
        }
        return totalByteLen;
    }
    /**
     * Takes characters from start while the accumulated width stays within byteLen, stopping at
     * the first one that would exceed it. With byteLen 5, "ab中文" yields "ab中" (1 + 1 + 2 = 4;
     * adding 文 would give 6). A start at or past the end yields an empty string. Each step
     * re-measures the whole prefix, so cost grows with the square of the result length.
     */
    public static String substringByByteWidth(String str, int start, int byteLen) {
        if (str == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(byteLen);
        for (int i = start; i < str.length(); i ++) {
            char c = str.charAt(i);
            if (getByteLength(sb.toString() + c) > byteLen) {
                break;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
