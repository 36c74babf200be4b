/*
 * Static checks on message code strings.
 */
package com.tencent.melonteam.framework.chat.model;

public class MsgUtils {
    private static final String LOG_TAG = "ra.im.MsgUtils";

    /**
     * True only when code parses as the integer 5001; a non-numeric or null code makes
     * Integer.valueOf throw NumberFormatException, which is caught, so the result is false.
     */
    public static boolean isRecallCode(String code) {
        boolean ret = false;
        try {
            if (Integer.valueOf(code) == 5001) {
                ret = true;
            }
        } catch (NumberFormatException e) {
        }
        return ret;
    }

    public static boolean isCustomCode(String code) {
        // Accepts either case of the c_ prefix; a null code gives false.
        if (code != null && (code.startsWith("c_") || code.startsWith("C_"))) {
            return true;
        }
        return false;
    }

}
