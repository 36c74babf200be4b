/*
 * Drives the WeChat step of the open-login flow. login checks that the WeChat app is installed and
 * the app id is registered, then sends a SendAuth request for the user-info scope. The answer
 * comes back separately as a Base64 string passed to handleAuthResponse, which rebuilds the
 * response and reports success, cancel or error to the listener from the base class. The IWXAPI
 * handle and the registered flag are shared state; register sets them from the constructor and
 * again before a login if the first registration failed.
 */
package com.tencent.melonteam.communication.login.weixin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.log.Logger;
import com.tencent.melonteam.communication.login.open.BaseOpenLoginApi;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 使用wx sdk实现登录
 */
public class WXLoginApi extends BaseOpenLoginApi {
    private static final String LOG_TAG = "ra.communication.login.WXLoginApi";

    /**
     * Sent as the state of each auth request built in sendAuthRequest.
     */
    public static final String AUTH_STATE = "rappidapp";
    /**
     * Requested scope for every auth request; on success it is also copied into the WxAuthCode
     * handed to the listener.
     */
    public static final String SCOPE_USER_INFO = "snsapi_userinfo";

    /**
     * Holder for getInstance; volatile so the double-checked lock publishes a fully built instance
     * to other threads.
     */
    private static volatile WXLoginApi instance;

    private String appId;
    /**
     * True only after registerApp succeeded; once true, register returns without creating another
     * IWXAPI.
     */
    private boolean registered = false;
    private IWXAPI wxApi;

    public WXLoginApi(Context context, String appId) {
        this.appId = appId;
        register(context);
    }

    /**
     * Creates the shared instance on the first call; later calls return that instance, so the
     * context and appId they pass are not used.
     */
    public static WXLoginApi getInstance(Context context, String appId) {
        if (instance == null) {
            synchronized (WXLoginApi.class) {
                if (instance == null) {
                    instance = new WXLoginApi(context, appId);
                }
            }
        }
        return instance;
    }

    /**
     * Gate run before each auth request. It returns false after reporting exactly one error to the
     * listener: code 200004 when the app is not installed, or 200005 when registration still fails
     * after one retry with the activity. Installation is checked first, so a missing app is
     * reported even if registration also failed.
     */
    private boolean checkReady(Activity activity) {
        if (!wxApi.isWXAppInstalled()) {
            Logger.warnRaw(LOG_TAG, "isWXAppInstalled : false !");
            getListener().onError(200004, "ERROR_LOGIN_NOT_INSTALL_WECHAT");
            return false;
        } else {
            if (!registered) {
                Logger.warnRaw(LOG_TAG, "mIsRegisteredWXAPP : false ! retry .");
                register(activity);

                if (!registered) {
                    Logger.warnRaw(LOG_TAG, "mIsRegisteredWXAPP : false ! retry failed .");
                    getListener().onError(200005, "registerwxapp failed");
                    return false;
                } else {
                    Logger.warnRaw(LOG_TAG, "mIsRegisteredWXAPP : false ! retry success .");
                }
            }
        }
        return true;
    }

    @Override
    public RALoginType getType() {
        return RALoginType.LOGINTYPE_WEIXIN;
    }

    /**
     * Builds the IWXAPI from the application context rather than the passed one, so the handle
     * does not hold the activity that checkReady passes in. It does nothing once registered; on
     * failure registered stays false, so the next checkReady tries again.
     */
    private void register(Context context) {
        if (!registered) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            if (!wxApi.registerApp(appId)) {
                registered = false;
                Logger.errorRaw(LOG_TAG, "failed to register app by wxapi !");
            } else {
                registered = true;
            }
        }
    }

    private void sendAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = AUTH_STATE;

        // A false return from sendReq is reported as error 200005, and the request is not retried.
        if (!wxApi.sendReq(req)) {
            getListener().onError(200005, "send auth req failed");
        }

        Logger.infoRaw(LOG_TAG, "auth request sent !");
    }


    @Override
    public void handleActivityResult(Intent data) {
    }

    @Override
    public void login(@NonNull Activity activity) {
        Logger.debugRaw(LOG_TAG, "openLogin : " + activity);
        // No request is sent when checkReady fails, because it has already reported the error to
        // the listener.
        if (checkReady(activity)) {
            sendAuthRequest();
        }
    }

    /**
     * respStr must be the Base64 form of a marshalled Parcel whose first value is a Bundle. The
     * Parcel is unmarshalled, read from position 0 and loaded into a SendAuth.Resp. Exactly one
     * listener callback follows, chosen by errCode, and the method returns true whenever it does
     * not throw.
     */
    public boolean handleAuthResponse(String respStr) {
        Parcel parcel = Parcel.obtain();
        byte[] data = Base64.decode(respStr, Base64.DEFAULT);
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the position at the end of the data, so it is rewound before
        // readValue.
        parcel.setDataPosition(0);

        @SuppressWarnings("ConstantConditions")
        Bundle respBundle = (Bundle)parcel.readValue(Bundle.class.getClassLoader());

        final SendAuth.Resp resp = new SendAuth.Resp();
        resp.fromBundle(respBundle);
        // The Bundle has already been read out, so the parcel can go back to the pool here.
        parcel.recycle();

        // auth response
        Logger.debugRaw(LOG_TAG, "IWXAPIEventHandler, onResp : " + resp);
        Logger.debugRaw(LOG_TAG, "type:" + resp.getType() + " errcode:" + resp.errCode + " errMsg: " + resp.errStr);
        // check errorCode: 0 成功, -2 用户取消
        switch (resp.errCode) {
            case 0:
                //取得Token
                String wxCode = resp.code;
                Logger.infoRaw(LOG_TAG, "auth with wx success, token : " + Logger.maskSensitive(wxCode));
                // Example: errCode 0 with code c, lang l and country k gives WxAuthCode(c, l, k,
                // snsapi_userinfo).
                getListener().onSuccess(new WxAuthCode(
                        wxCode,
                        resp.lang,
                        resp.country,
                        SCOPE_USER_INFO
                ));
                break;
            case -2:
                Logger.infoRaw(LOG_TAG, "auth with wx cancel ! ");
                getListener().onCancel();
                break;
            // Any other code, positive or negative, is passed through unchanged with the SDK's
            // error string.
            default:
                Logger.infoRaw(LOG_TAG, "auth with wx end ! errorCode : " + resp.errCode + ", errorMessage : " + resp.errStr);
                getListener().onError(resp.errCode, resp.errStr);
                break;
        }

        return true;
    }
}
