/*
 * Holds the log tag and the result codes given to login listeners; local codes sit just above
 * CODE_BASE, so CODE_UPDATE_STATE_ERROR is 200001 and CODE_TIMEOUT 200005.
 */
package com.tencent.melonteam.communication.login;

public class LoginConstants {

    public static final String TAG = "ra.communication.login";

    public static final int CODE_BASE = 200000;
    public static final int CODE_UPDATE_STATE_ERROR = CODE_BASE + 1;
    public static final int CODE_ACCOUNT_INVALID = CODE_BASE + 2;
    public static final int CODE_NO_ALLOW_AUTO_LOGIN = CODE_BASE + 3;
    public static final int CODE_NETWORK_ERROR = CODE_BASE + 4;
    public static final int CODE_TIMEOUT = CODE_BASE + 5;

    public static final int CODE_WNS_ERROR = -12067;
}
