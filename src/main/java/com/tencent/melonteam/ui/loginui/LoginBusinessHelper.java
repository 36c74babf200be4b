/*
 * Wraps the login logic obtained through the service lookup and turns its listener events into the
 * simpler LoginCallback: success with a guest flag, an error with a LoginResultCode, or cancel. QQ
 * and WeChat logins, the listener-only TYPE_OTHER path and autoLogin all share one
 * IRALoginListener. Every result therefore reaches whichever callback is set at that moment, and
 * nothing is reported if none is set. An existing session is answered directly from the current
 * login state without starting a new login.
 */
package com.tencent.melonteam.ui.loginui;

import androidx.annotation.Nullable;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;

import app.log.Logger;
import app.ioc.ServiceLocator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 登录响应方法
 */
public class LoginBusinessHelper {
    private static final String TAG = "LoginBusinessHelper";

    public static final int TYPE_QQ = 0;
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_OTHER = 2;

    @Retention(RetentionPolicy.SOURCE)
    private @interface LoginTypeDef {

    }

    /**
     * Null-checked before every call, so results that arrive with no callback set are dropped.
     */
    private LoginCallback callback;
    private IRALoginListener loginListener = new IRALoginListener() {
        @Override
        public void onLoginCancel(boolean isAutoLogin) {
            Logger.infoRaw(TAG, "RA onLoginCanceled, isAutoLogin: " + isAutoLogin);
            if (callback != null) {
                callback.onLoginCancel();
            }
        }

        @Override
        public void onLoginSuccess(boolean isAutoLogin, @Nullable RAAccountInfo accountInfo) {
            // A null account is treated as failure CODE_1. A known account type reports success,
            // with true only for the guest type, and the unknown type throws.
            if (accountInfo != null) {
                Logger.debugRaw(TAG, "RA onLoginSuccess get accountInfo");
                if (accountInfo.getType() == RALoginType.LOGINTYPE_UNKNOW) {
                    throw new IllegalStateException("Unknown type account login success");
                } else if (accountInfo.getType() != RALoginType.LOGINTYPE_GUEST) {
                    if (callback != null) {
                        callback.onLoginSuccess(false);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoginSuccess(true);
                    }
                }
            } else {
                Logger.warnRaw(TAG, "RA onLoginSuccess accountInfo return null, isAutoLogin " + isAutoLogin);
                if (callback != null) {
                    callback.onLoginError(LoginResultCode.CODE_1, "RAAccountInfo return null");
                }
            }
        }

        @Override
        public void onLoginFailed(boolean isAutoLogin, int errorCode, String s) {
            Logger.errorRaw(
                    TAG,
                    "RA onLoginFailed, errorCode " + errorCode
                            + ", errorMsg " + s
                            + ", isAutoLogin " + isAutoLogin);
            // -12067 maps to CODE_10 whatever isAutoLogin is, and 200003 maps to CODE_9 only
            // during auto login. Every other code, including 200003 from a manual login, maps to
            // CODE_0.
            if (errorCode == -12067) {
                if (callback != null) {
                    callback.onLoginError(LoginResultCode.CODE_10, s);
                }
            } else if (errorCode == 200003 && isAutoLogin) {
                if (callback != null) {
                    callback.onLoginError(LoginResultCode.CODE_9, s);
                }
            } else if (callback != null) {
                callback.onLoginError(LoginResultCode.CODE_0, s);
            }
        }
    };

    private final IRACommunicationModule communicationModule;
    private final IRALoginLogic loginLogic;

    /**
     * Throws during construction if the login logic is null, so the later methods use loginLogic
     * without null checks.
     */
    public LoginBusinessHelper() {
        communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        loginLogic = communicationModule.getLoginLogic();

        if (loginLogic == null) {
            throw new IllegalStateException("LoginService return null");
        }
    }

    private boolean isGuest() {
        return loginLogic.getLoginState() == RALoginState.STATUS_GUEST
                && loginLogic.getAccountInfo() != null
                && loginLogic.getAccountInfo().getUid() != null;
    }

    /**
     * Stricter than hasLoginState: it requires the full login state and a non-null uid, not just
     * an account object.
     */
    private boolean isLoggedIn() {
        return loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS
                && loginLogic.getAccountInfo() != null
                && loginLogic.getAccountInfo().getUid() != null;
    }

    /**
     * True for a logged-in or guest state with any non-null account, without checking the uid;
     * autoLogin relies on this.
     */
    private boolean hasLoginState() {
        RALoginState loginState = loginLogic.getLoginState();
        RAAccountInfo accountInfo = loginLogic.getAccountInfo();

        return (loginState == RALoginState.STATE_LOGIN_SUCCESS
                || loginState == RALoginState.STATUS_GUEST) && accountInfo != null;
    }

    /**
     * Starts no login; it only registers the shared listener so that later login results reach the
     * callback.
     */
    private void loginWithListener() {
        loginLogic.addLoginListener(loginListener);
    }

    private void loginByQQ() {
        String appId2 = "YOUR_QQ_APP_ID";
        RALoginConfig config = new RALoginConfig(appId2, RALoginType.LOGINTYPE_QQ);
        loginLogic.login(config, loginListener);
    }

    private void loginByWeChat() {
        Logger.debugRaw(TAG, "onWXLoginClick");
        String appId1 = "YOUR_WECHAT_APP_ID";
        RALoginConfig config = new RALoginConfig(appId1, RALoginType.LOGINTYPE_WEIXIN);

        loginLogic.login(config, loginListener);
    }

    @Deprecated
    public void logout(IRALogoutListener logoutListener) {
        loginLogic.addLogoutListener(logoutListener);
    }

    /**
     * 设置用来返回的回调
     *
     * @param callback 回调函数
     */
    public void setCallback(@Nullable LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * An existing full login returns at once with a non-guest success and no new login. A guest
     * session does not count here, so it goes on to a new QQ or WeChat login.
     */
    private void loginByType(@LoginTypeDef int loginType) {
        if (isLoggedIn()) {
            if (callback != null) {
                callback.onLoginSuccess(false);
            }

            return;
        }

        switch (loginType) {
            case TYPE_QQ:
                loginByQQ();
                break;
            case TYPE_WEIXIN:
                loginByWeChat();
                break;
            default:
                throw new IllegalArgumentException("Illegal user login type " + loginType);
        }
    }

    /**
     * 根据登录方式登录
     *
     * @param loginType 登录方式，参看 {@link LoginTypeDef}
     */
    public void login(@LoginTypeDef int loginType) {
        // TYPE_QQ and TYPE_WEIXIN go through the already-logged-in check, TYPE_OTHER only attaches
        // the listener, and any other value throws.
        switch (loginType) {
            case TYPE_QQ:
            case TYPE_WEIXIN:
                loginByType(loginType);
                break;
            case TYPE_OTHER:
                loginWithListener();
                break;
            default:
                throw new IllegalArgumentException("Illegal login type " + loginType);
        }
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // When a session already exists, success is reported at once and the guest flag is read
        // from the current state.
        if (hasLoginState()) {
            Logger.debugRaw(TAG, "account has login");
            if (callback != null) {
                callback.onLoginSuccess(loginLogic.getLoginState() == RALoginState.STATUS_GUEST);
            }
        } else {
            Logger.debugRaw(TAG, "try auto login");
            // With no session, LoginLogic's removeLoginListener logs the saved account in again
            // (when it allows auto login) and reports to the listener.
            loginLogic.removeLoginListener(loginListener);
        }
    }

    public interface LoginCallback {
        /**
         * 登录出错，登录出错信息
         *
         * @param resultCode 错误码，定义见 {@link LoginResultCode}
         * @param errorMsg   登录错误信息
         */
        void onLoginError(int resultCode, String errorMsg);

        /**
         * 登录成功
         *
         * @param isGuest 是否为游客账号登录
         */
        void onLoginSuccess(boolean isGuest);

        /**
         * 取消登陆
         */
        void onLoginCancel();
    }

    /**
     * Codes passed to onLoginError. In this class only CODE_0, CODE_1, CODE_9 and CODE_10 are
     * produced.
     */
    public static class LoginResultCode {
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
    }
}
