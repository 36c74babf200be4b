/*
 * Measures strings in display columns, counting code points up to 255 as one column and all others
 * as two, and cuts a string to fit a column limit.
 */
package app.profile.util;

public class TextWidthUtils {
    public static int getDisplayLength(String s) {
        if (s == null) {
            return 0;
        } else {
            int width = 0;
            int count = 0;
            int codePoint;

            // Stepping by Character.charCount moves past a surrogate pair as one code point, so
            // "ab中" measures 1+1+2 = 4.
            for(int length = s.length(); count < length; count += Character.charCount(codePoint)) {
                codePoint = s.codePointAt(count);
                if (codePoint >= 0 && codePoint <= 255) {
                    ++width;
                } else {
                    width += 2;
                }
            }

            return width;
        }
    }

    public static String truncateToWidth(String s, int index, int width) {
        if (s == null) {
            return null;
        } else {
            StringBuffer buffer = new StringBuffer(width);
            // Each char is tried by measuring the whole buffer again; with "ab中c", index 0 and
            // width 3 the result is "ab", because adding 中 reaches 4.
            while(index < s.length()) {
                char ch = s.charAt(index);
                String tmp = buffer.toString() + ch;
                if (getDisplayLength(tmp) > width) {
                    break;
                } else {
                    buffer.append(ch);
                    ++index;
                }
            }
            return buffer.toString();
        }
    }
}
