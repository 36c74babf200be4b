/*
 * Holds the fixed keys, platform strings, zone id and numeric failure codes that the payment
 * classes put into Midas requests or pass to callbacks, plus a switch for the SDK test
 * environment.
 */
package pay;

public class PayConstants {
    public static final String LOG_PREFIX = "ra.pay.";
    public static final boolean LOG_ENABLED = true;

    public static final String OFFER_ID = "YOUR_OFFER_ID";

    /**
     * QQ支付接口参数
     */
    public static final String OPEN_ID_KEY = "openid";
    public static final String ACCESS_TOKEN_KEY = "kp_accesstoken";
    public static final String QQ_PF = "qq_m_qq-2001-android-2011";

    /**
     * 微信支付接口参数
     */
    public static final String SESSION_ID_KEY = "hy_gameid";
    public static final String WX_SESSION_TYPE = "wc_actoken";
    public static final String WX_PF = "qq_m_wx-2001-android-2011";

    public static final String PF_KEY = "pfKey";

    public static final String ZONE_ID = "1";

    public static final int SAVE_TYPE = 2;

    /**
     * Failure codes are numbered upward from 10001 so that each one is distinct, and callers
     * receive them through onFailure or onError.
     */
    public static final int ERR_UNKNOWN = 10001;
    public static final int ERR_NETWORK = 10002;
    public static final int ERR_NO_ACCOUNT = 10003;
    public static final int ERR_LOGIN_TYPE = 10004;
    public static final int ERR_TOKEN = 10005;
    public static final int ERR_TOKEN_FETCH = 10006;
    public static final int ERR_LOGIN_REQUIRED = 10007;

    /**
     * Returning false means none of the setEnv("test") branches in PayManager run. Returning true
     * sends every request to the SDK test environment.
     */
    public static boolean isTestEnv() {
        return false;
    }
}
