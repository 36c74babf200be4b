/*
 * Supplies a WeChat access token for payment. It reuses the token cached in per-user Prefs while
 * it still fits, and otherwise refreshes it over HTTP with the account's token as the refresh
 * token. requestAccessToken stores the account in a field, checks the cache, and then either
 * answers at once or hands off to refreshAccessToken. The HTTP reply writes the new access token,
 * the refresh token it came from and its expiry back to Prefs before calling onSuccess. Because
 * the account is held in a field, an instance serves one request at a time, and PayManager creates
 * a new one for each call.
 */
package pay;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.nio.charset.Charset;

import androidx.annotation.NonNull;

import app.log.Logger;
import app.net.http.text.ResponseHandler;
import app.net.http.text.TextHttpClient;
import app.prefs.Prefs;

import org.apache.http.Header;
import org.json.JSONObject;

public class WxAccessTokenFetcher {

    public static final String TAG = PayConstants.LOG_PREFIX + ":WXGetAccessTokenHandler";

    public static final String EXPIRE_TIME_KEY = "SP_AC_EXPIRE_TIME";
    public static final String ACCESS_TOKEN_KEY = "SP_AC_TOKEN";
    public static final String REFRESH_TOKEN_KEY = "SP_REFRESH_TOKEN";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set by requestAccessToken and read by refreshAccessToken, so it must be assigned before any
     * refresh.
     */
    private RAAccountInfo accountInfo;

    public void requestAccessToken(@NonNull RAAccountInfo accountInfo, @NonNull final TokenCallback callback) {
        Logger.debugRaw(TAG, "start request actoken");

        this.accountInfo = accountInfo;

        // Missing values default to 0 and "", and the check below treats either default as stale,
        // which forces a refresh.
        long expireTime = Prefs.getLongMaybeUser(EXPIRE_TIME_KEY, true, 0L);
        String accessToken = Prefs.getUserString(ACCESS_TOKEN_KEY, "");
        String refToken = Prefs.getUserString(REFRESH_TOKEN_KEY, "");

        Logger.debugRaw(TAG, "expire time : " + expireTime);
        // Tokens are masked in logs; only whether they are empty is shown.
        Logger.debugRaw(TAG, "acToken : " + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
        Logger.debugRaw(TAG, "refreshToken : " + (TextUtils.isEmpty(refToken) ? "empty" : "***"));
        Logger.debugRaw(TAG, "openid : " + accountInfo.getOpenId());

        // 缓存的令牌须对应当前刷新令牌，且距过期还有5分钟以上
        if (!TextUtils.equals(refToken, this.accountInfo.getToken())
                || TextUtils.isEmpty(accessToken)
                || System.currentTimeMillis() > expireTime - 5 * 60 * 1000) {
            // Example: a stored expiry of 1,000,000 ms allows a cache hit only while now is at
            // most 700,000 ms. A changed account token also forces a refresh, since the cached
            // access token was granted for the old refresh token.
            Logger.debugRaw(TAG, "actoken is invalid, start http, cache expire time = " + expireTime);
            refreshAccessToken(callback);
        } else {
            Logger.debugRaw(TAG, "actoken success");
            // A cache hit answers synchronously, on the caller's thread.
            callback.onSuccess(accessToken);
        }
    }

    private void refreshAccessToken(final TokenCallback callback) {

        final String refreshToken = accountInfo.getToken();
        // now is taken before the request is sent, so the stored expiry counts from send time and
        // errs slightly early.
        final long now = System.currentTimeMillis();

        // An empty account token cannot be refreshed, so the caller gets ERR_TOKEN without any
        // network call.
        if (!TextUtils.isEmpty(refreshToken)) {
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token"
                    + "?appid=%s&grant_type=refresh_token&refresh_token=%s", WX_APP_ID, refreshToken);

            new TextHttpClient().get(url, new ResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    // The body is decoded with the platform default charset.
                    String strRet = new String(responseBody, Charset.defaultCharset());

                    try {
                        // getString throws if either field is missing, for example in an error
                        // body, and the catch below then reports ERR_TOKEN.
                        JSONObject jsonObject = new JSONObject(strRet);
                        String accessToken = jsonObject.getString("access_token");
                        String expires = jsonObject.getString("expires_in");

                        // 缓存过期时间，expires_in 以秒为单位
                        long expireTime = now + Long.parseLong(expires) * 1000L;
                        // Example: sent at now 1,000,000 ms with expires_in "7200", the stored
                        // expiry is 1,000,000 + 7,200,000 = 8,200,000 ms.
                        Logger.debugRaw(TAG, "update -> expire time : " + expireTime);
                        Logger.debugRaw(TAG, "update -> acToken : " + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
                        Logger.warnRaw(TAG, "request actoken success , expire time : " + expireTime);

                        // The refresh token used is stored alongside the access token, so a later
                        // call reuses the cache only while the account token stays the same. If
                        // the access token is empty, nothing is stored and neither callback method
                        // is called.
                        if (!TextUtils.isEmpty(accessToken)) {
                            Prefs.putUserString(ACCESS_TOKEN_KEY, accessToken);
                            Prefs.putUserString(REFRESH_TOKEN_KEY, refreshToken);
                            Prefs.putLongMaybeUser(EXPIRE_TIME_KEY, true, expireTime);

                            callback.onSuccess(accessToken);
                        }
                    } catch (Exception e) {
                        Logger.warnRaw(TAG, "access token error :" + e + " ,ret = " + strRet);
                        // Any parse error, including a non-numeric expires_in, maps to ERR_TOKEN
                        // with the exception text.
                        callback.onError(PayConstants.ERR_TOKEN, "access token error :" + e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Transport and HTTP failures map to ERR_TOKEN_FETCH; the message is the
                    // throwable's text when there is one, and the fixed string otherwise.
                    String msg = "get actoken error";
                    if (error != null) {
                        msg = error.toString();

                    }

                    Logger.errorRaw(TAG, "request actoken fail , code = " + statusCode + ", msg = " + msg);

                    callback.onError(PayConstants.ERR_TOKEN_FETCH, msg);
                }
            });
        } else {
            Logger.warnRaw(TAG, "refresh token error");
            callback.onError(PayConstants.ERR_TOKEN, "access token error");
        }
    }

    /**
     * At most one of these methods is called per request: onSuccess with a cached or refreshed
     * token, or onError with ERR_TOKEN or ERR_TOKEN_FETCH.
     */
    public interface TokenCallback {

        void onError(int errCode, String errMsg);

        void onSuccess(String accessToken);
    }

}
