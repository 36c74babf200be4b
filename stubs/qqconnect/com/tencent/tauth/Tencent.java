// Stand-in for QQ Connect's client (QQ sign-in and share). There is no QQ app here, so:
// - a login calls back cancelled, unless a test's setAuthResult or the run's system property "qq.auth"
//   ("openid,access_token") gives the authorization to return; then it completes with the JSON that QQ gives
//   (openid, access_token, expires_in);
// - a share is taken and reported as sent (completed).
// Results come on the main thread, after the call, as from the QQ app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final long AUTH_EXPIRES_IN = 7776000L;
    private static String authOpenId;
    private static String authToken;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Sets the authorization that following logins return; a null openId makes them cancel again. */
    public static synchronized void setAuthResult(String openId, String accessToken) {
        authOpenId = openId;
        authToken = accessToken;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String openId;
        String token;
        synchronized (Tencent.class) {
            openId = authOpenId;
            token = authToken;
        }
        String setting = System.getProperty("qq.auth");
        if (openId == null && setting != null && setting.contains(",")) {
            openId = setting.substring(0, setting.indexOf(','));
            token = setting.substring(setting.indexOf(',') + 1);
        }
        if (openId == null) {
            post(listener::onCancel);
            return 0;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("openid", openId).put("access_token", token).put("expires_in", AUTH_EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onComplete(response));
        return 0;
    }

    /** Results are given to the listener directly, so an activity result carries none. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onComplete(new JSONObject()));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onComplete(new JSONObject()));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
