// Stand-in for QQ Connect's client (QQ sign-in and share). There is no QQ app here, so:
// - a login calls back cancelled, unless a test's setAuthResult or the run's system property "qq.auth"
//   ("openid,access_token") gives the authorization to return; then it completes with the JSON that QQ gives
//   (openid, access_token, expires_in);
// - a share is taken and reported as sent (completed).
// Results come on the main thread, after the call, as from the QQ app: a login's answer comes back as the system
// hands an activity's result back, to the calling activity's onActivityResult, whose data handleResultData hands
// to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final long AUTH_EXPIRES_IN = 7776000L;
    private static String authOpenId;
    private static String authToken;
    private static final int LOGIN_REQUEST = 1;
    private static final String EXTRA_RESPONSE = "qq.response";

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
        Intent data = openId == null ? null : new Intent().putExtra(EXTRA_RESPONSE, authorization(openId, token));
        int resultCode = data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        // The system's part: the activity's result goes to the activity that asked for it.
        post(() -> deliverResult(activity, LOGIN_REQUEST, resultCode, data));
        return 0;
    }

    /** The JSON that QQ gives for an authorization. */
    private static String authorization(String openId, String token) {
        try {
            return new JSONObject().put("openid", openId).put("access_token", token).put("expires_in", AUTH_EXPIRES_IN)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a login's activity result to the listener: the authorization, or a cancel when it carries none. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onComplete(new JSONObject()));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onComplete(new JSONObject()));
    }

    /** As the system does when the started activity ends: onActivityResult of the activity that asked. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                    String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(activity, null, requestCode, resultCode, data, "qq login");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
