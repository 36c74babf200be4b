// Stand-in for the WNS SDK's error codes (com.tencent.wns.data.Error; Tencent's, served by no
// registry): the codes that this stand-in answers with, and their messages.
package com.tencent.wns.data;

public final class Error {
    public static final int SUCCESS = 0;
    /** No WNS server can be reached: the answer of the server stand-in when it has no reply. */
    public static final int SERVER_UNREACHABLE = 519;
    /** The server's reply could not be read. */
    public static final int BAD_REPLY = 520;

    private Error() {
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case SERVER_UNREACHABLE:
                return "network unavailable, no server reachable";
            default:
                return "error " + code;
        }
    }

    /** The message of a registration (sign-up) error; this stand-in knows none. */
    public static String getRegErrorMessage(int code) {
        return null;
    }
}
