/*
 * Runs QQ login through the Tencent SDK and turns its callbacks into OpenLoginListener calls.
 * login posts the SDK login call through ThreadManager. The result comes back when the host passes
 * the activity result to handleActivityResult, which routes it to the shared QqAuthListener. That
 * listener forwards cancels and SDK errors directly and sends completed responses to
 * handleAuthResponse, which reads openid, access_token and expires_in into a QqLoginResult. The
 * SDK handle is a static field that each constructor call sets.
 */
package com.tencent.melonteam.communication.login.open.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import app.log.Logger;
import app.core.common.thread.ThreadManager;

import com.tencent.melonteam.communication.login.open.BaseOpenLoginApi;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginApi extends BaseOpenLoginApi {

    private static final String TAG = "ra.communication.login.QQLoginApi";
    public static final String SCOPE_ALL = "all";

    private String appId;
    private static volatile QqLoginApi instance;

    /**
     * Static, so login in any instance uses the handle made by the most recently constructed one.
     */
    public static Tencent tencent;

    private IUiListener authListener;


    public QqLoginApi(Context context, String appId) {
        this.appId = appId;
        tencent = Tencent.createInstance(appId, context.getApplicationContext());
        authListener = new QqAuthListener();
    }

    @Override
    public RALoginType getType() {
        return RALoginType.LOGINTYPE_QQ;
    }

    /**
     * Only the first call's context and appId take effect; later calls return that instance
     * whatever appId they pass.
     */
    public static QqLoginApi getInstance(Context context, String appId) {
        if (instance == null) {
            synchronized (QqLoginApi.class) {
                if (instance == null) {
                    instance = new QqLoginApi(context, appId);
                }
            }
        }
        return instance;
    }

    public void handleAuthResponse(Object response) {

        // A null response reports error 200002, the same as an empty or malformed one.
        if (response == null) {
            Logger.warnRaw(TAG, "返回为空 登录失败");
            getListener().onError(200002, "qq auth failed");
            return;
        }


        JSONObject jsonResponse = (JSONObject) response;
        // An empty JSON object, with no fields, counts as a failed login.
        if (jsonResponse != null && jsonResponse.length() == 0) {
            Logger.warnRaw(TAG, "返回为空 登录失败");
            if (getListener() != null) {
                getListener().onError(200002, "qq auth failed");
            }
            return;
        }

        // The full response, which includes the token, is logged only in debug mode.
        if (AppGlobals.getApplication().isDebugMode()) {
            Logger.warnRaw(TAG, "登录成功 jsonObject=" + jsonResponse.toString());
        }else {
            Logger.warnRaw(TAG, "登录成功");
        }


        try {
            // A missing openid, access_token or expires_in throws JSONException and ends in error
            // 200002 below.
            String openId = jsonResponse.getString("openid");
            String token = jsonResponse.getString("access_token");
            // Passed on unchanged as the result's expiredTime.
            long expires_in = jsonResponse.getLong("expires_in");

            Logger.infoRaw(TAG, "openId : " + openId);
            Logger.infoRaw(TAG, "token : " + Logger.maskString(token, 20));
            Logger.infoRaw(TAG, "expiredTime : " + expires_in);

            if (getListener() != null) {
                getListener().onSuccess(new QqLoginResult(openId, token, expires_in));
            }

        } catch (JSONException e) {
            Logger.errorRaw(TAG, "error occurs when retrieve from object " + Logger.maskSensitive(response.toString()) + " " + Log.getStackTraceString(e));

            if (getListener() != null) {
                getListener().onError(200002, "qq auth failed");
            }

        }

    }

    @Override
    public void login(@NonNull Activity activity) {
        // The SDK login runs later via ThreadManager, not inside this call; the activity is
        // captured for that run.
        ThreadManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                tencent.login(activity, SCOPE_ALL, authListener);
            }
        }, 1);
    }

    @Override
    public void handleActivityResult(Intent intent) {
        Logger.debugRaw(TAG, "onActivityResult :" + intent);
        // This must be fed the activity result, or the SDK never calls authListener.
        Tencent.handleResultData(intent, authListener);
    }

    private class QqAuthListener implements IUiListener {

        @Override
        public void onCancel() {
            // Cancellation goes to onCancel, not onError.
            Logger.infoRaw(TAG, "cancel auth with QQ. ignore !");
            if (getListener() != null) {
                getListener().onCancel();
            }
        }

        @Override
        public void onComplete(Object response) {
            handleAuthResponse(response);
        }

        @Override
        public void onError(UiError error) {
            // The SDK's own error code and message reach the listener as they are, unlike the
            // fixed 200002 used for bad responses.
            Logger.errorRaw(TAG, "error occurs when auth with QQ, errorCode:" + error.errorCode + " errorMessage:" + error.errorMessage + " errorDetail:" + error.errorDetail);
            if (getListener() != null) {
                getListener().onError(error.errorCode, error.errorMessage);
            }
        }
    }
}
