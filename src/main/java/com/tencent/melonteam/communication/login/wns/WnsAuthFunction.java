/*
 * Turns a third-party login result into a wns session. call receives AuthArgs, and startOAuth
 * picks the WnsClient request by login type: QQ openId and token, a WeChat code with a JSON scope
 * body, or an anonymous guest registration. The client answers through one of two callback
 * classes, and both feed onAuthFinished2, which reduces the result and business codes to one
 * outcome. On success toAccountInfo builds a new RAAccountInfo from the wns AccountInfo, the A2
 * ticket and the business buffer, and notifyResult emits it; every failure goes out as a
 * WnsAuthError.
 */
package com.tencent.melonteam.communication.login.wns;

import androidx.annotation.Nullable;

import app.log.Logger;
import lib.flow.core.debug.Asserts;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.UnsupportedEncodingException;

import lib.flow.core.func.AsyncFunction;

/**
 * 第三方登录后发起wns登录
 */
public class WnsAuthFunction extends AsyncFunction<WnsAuthFunction.AuthArgs, RAAccountInfo> {
    private static final String LOG_TAG = "ra.communication.login.WnsAuthFunction";

    private WnsClient wnsClient;

    public WnsAuthFunction(WnsClient wnsClient) {
        this.wnsClient = wnsClient;
    }

    /**
     * Null args throw instead of being reported. The default branch covers login types with no wns
     * request here: it calls Asserts.fail, then reports error -1 through notifyError.
     */
    private void startOAuth(@Nullable AuthArgs args) {
        if (args == null) {
            Logger.errorRaw(LOG_TAG, "startWnsOAuth args is null");
            throw new IllegalArgumentException("args is null");
        }
        switch (args.loginType) {
            case LOGINTYPE_QQ:
                // QQ and WeChat answers arrive through WnsOAuthCallback, whose result also carries
                // a business code; guest registration uses WnsAuthCallback, which has none.
                wnsClient.oAuthPasswordQQ(args.openId,
                        args.token,
                        args.expireTime,
                        new WnsOAuthCallback()
                );
                break;
            case LOGINTYPE_WEIXIN:
                wnsClient.oAuthPassword(args.code,
                        new WnsOAuthCallback(),
                        1,
                        buildAuthBody(args.scope)
                );
                break;
            case LOGINTYPE_GUEST:
                wnsClient.registerAnonymous(new WnsAuthCallback(), null);
                break;
            default:
                Asserts.fail("AuthArgs is illegal : " + args);
                Logger.errorRaw(LOG_TAG, "AuthArgs is illegal : " + args);
                this.notifyError(new WnsAuthError(-1, "AuthArgs is illegal"));
        }
    }

    @Override
    protected void call(AuthArgs request) {
        startOAuth(request);
    }

    /**
     * Wraps the scope in a one-field JSON object by concatenation; for example snsapi_userinfo
     * becomes {"scope":"snsapi_userinfo"}, and its UTF-8 bytes are the auth body. UTF-8 is a
     * required Java charset, so the null-returning catch is not expected to run.
     */
    private byte[] buildAuthBody(String scope) {
        String body = "{\"scope\":\"" + scope + "\"}";
        try {
            return body.getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            Logger.infoRaw(LOG_TAG, "" + e);
            return null;
        }
    }

    /**
     * Guest callback: the anonymous result has no business code, so 0 is passed and only the
     * result code decides success.
     */
    private class WnsAuthCallback extends RemoteCallback.AuthCallback {
        @Override
        public void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result) {
            onAuthFinished2(true,  // is guest login
                    result.getResultCode(),
                    0,
                    args,
                    result.getAccountInfo(),
                    result.getErrorMessage(),
                    result.getBizBuffer()
            );
        }
    }

    /**
     * OAuth callback for QQ and WeChat; both the result code and the business code must be 0 for
     * success.
     */
    private class WnsOAuthCallback extends RemoteCallback.OAuthLocalCallback {
        @Override
        public void onAuthFinished(RemoteData.AuthArgs args, RemoteData.OAuthResult result) {
            onAuthFinished2(false,  // general auth
                    result.getResultCode(),
                    result.getBizResultCode(),
                    args,
                    result.getAccountInfo(),
                    result.getErrorMessage(),
                    result.getBizBuffer()
            );
        }
    }

    /**
     * Success needs both codes at 0 and a non-null AccountInfo; a login time of 0 or less is set
     * to now before conversion. On failure the result code takes priority: result 0 with business
     * 7 gives WnsAuthError(7, message), while result 5 with business 7 gives WnsAuthError(5,
     * message). A success with a null AccountInfo becomes error -1.
     */
    private void onAuthFinished2(
            boolean isGuestLogin,
            int resultCode,
            int bizResultCode,
            RemoteData.AuthArgs args,
            @Nullable AccountInfo accountInfo,
            String errorMessage,
            byte[] bizBuffer
    ) {
        if (resultCode == 0 && bizResultCode == 0) {
            Logger.debugRaw(LOG_TAG, "<< onReceivedAuthFinished, success");
            if (accountInfo != null) {
                if (accountInfo.getLoginTime() <= 0) accountInfo.setLoginTime(System.currentTimeMillis());

                notifyResult(toAccountInfo(isGuestLogin, args, accountInfo, bizBuffer));
            } else {
                Logger.errorRaw(LOG_TAG, "<< onReceivedAuthFinished, accountInfo is null !");
                WnsAuthError error = new WnsAuthError(-1, "accountInfo is null");
                notifyError(error);
            }
        } else {
            if (resultCode != 0) {
                Logger.errorRaw(LOG_TAG, "<< onReceivedAuthFinished, error : " + resultCode);
                notifyError(new WnsAuthError(resultCode, errorMessage));
            } else {
                Logger.errorRaw(LOG_TAG, "<< onReceivedAuthFinished, error : " + bizResultCode);
                notifyError(new WnsAuthError(bizResultCode, errorMessage));
            }
        }
    }

    /**
     * 将wns账号信息转换为RAAccountInfo
     */
    private RAAccountInfo toAccountInfo(boolean isGuestLogin, RemoteData.AuthArgs authArgs, final AccountInfo info, byte[] bizBuffer) {
        Logger.debugRaw(LOG_TAG, "<< Wns UserId : " + info.getUserId() + ", isAnonymous : "
                + isGuestLogin + ", hasBizBuffer : " + (bizBuffer != null));
        // Guest logins get uid "999" and uin 999 only when the server returned no user id,
        // before any field is read.
        if (isGuestLogin && (info.getUserId() == null || info.getUserId().uid == null)) {
            UserId userId = new UserId();
            userId.uid = "999";
            userId.uin = 999L;
            info.setUserId(userId);
        }

        final String uid = info.getUserId().uid;
        final long uin = info.getUserId().uin;
        // The local login type matters only for non-guest accounts, where toLoginType maps it.
        final int type = info.getLocalLoginType();
        final String name = info.getNameAccount();
        final String nickName = info.getNickName();
        final int gender = info.getGender();
        final String openid = info.getOpenId();

        // Unmasked values such as the uid, open id and auth code are printed only when the
        // application reports debug mode.
        if (AppGlobals.getApplication().isDebugMode()) {
            Logger.verboseRaw(LOG_TAG, "-- AccountInfo -> [[[");
            Logger.verboseRaw(LOG_TAG, "uid: " + uid);
            Logger.verboseRaw(LOG_TAG, "uin: " + uin);
            Logger.verboseRaw(LOG_TAG, "type: " + type);
            Logger.verboseRaw(LOG_TAG, "name: " + name);
            Logger.verboseRaw(LOG_TAG, "nickName: " + nickName);
            Logger.verboseRaw(LOG_TAG, "gender: " + gender);
            Logger.verboseRaw(LOG_TAG, "openId: " + openid);
            Logger.verboseRaw(LOG_TAG, "code: " + (authArgs != null ? authArgs.getCode() : "null"));
            Logger.verboseRaw(LOG_TAG, "-- AccountInfo -> ]]]");
        }

        // Guests always get LOGINTYPE_GUEST; otherwise toLoginType maps the wns type and throws
        // for any value other than 1, 2 or 3.
        RAAccountInfo account = new RAAccountInfo(uid,
                isGuestLogin ? RALoginType.LOGINTYPE_GUEST : toLoginType(type));
        account.openId = openid;
        // 初始化登录时间
        account.setLoginTime(info.getLoginTime());

        // The wns name account is stored as the ticket; WnsLoginFunction.LoginArgs later reads it
        // back as nameAccount.
        account.setTicket(name);

        if (authArgs != null) {
            account.wxCode = authArgs.getCode();
        }

        // The A2 ticket is looked up by uid after auth and its bytes are decoded as UTF-8 into
        // token; token stays unset when there is no ticket or no A2 bytes.
        A2Ticket a2Ticket = wnsClient.getA2Ticket(uid);
        if ((a2Ticket != null) && (a2Ticket.getA2() != null)) {
            try {
                account.token = new String(a2Ticket.getA2(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Logger.errorRaw(LOG_TAG, "a2 encode error " + e);
            }
        }

        // The business buffer is passed on undecoded as payload, and autoLogin is set on every
        // account built here.
        account.payload = bizBuffer;
        account.autoLogin = true;

        return account;
    }

    /**
     * Maps the wns local login type: 1 is WeChat, 2 is guest and 3 is QQ. These match the numbers
     * WnsLoginFunction.LoginArgs sends for WeChat (1) and QQ (3). Any other value throws a
     * RuntimeException; inside toAccountInfo that happens before notifyResult.
     */
    public static RALoginType toLoginType(int type) {
        switch (type) {
            case 1:
                return RALoginType.LOGINTYPE_WEIXIN;
            case 2:
                return RALoginType.LOGINTYPE_GUEST;
            case 3:
                return RALoginType.LOGINTYPE_QQ;
            default:
                throw new RuntimeException("unknow login type check here");
        }
    }

    private Object processBizBuffer(byte[] bizBuffer) {
        Logger.infoRaw(LOG_TAG, "<< processBizBuffer, has bizBuffer : " + (bizBuffer != null));
        if (bizBuffer == null) {
            return null;
        }
        try {
            Logger.infoRaw(LOG_TAG, "<< processBizBuffer, utf8Buffer : " + new String(bizBuffer, "UTF-8"));
            return null;
        } catch (UnsupportedEncodingException e) {
            Logger.errorRaw(LOG_TAG, "processBizBuffer, " + e);
            return null;
        }
    }

    /**
     * Immutable request for WnsAuthFunction. The constructor chosen sets loginType: no arguments
     * means guest, code and scope mean WeChat, and openId, token and expiry mean QQ. Fields that
     * belong to the other types stay null or 0.
     */
    public static class AuthArgs {
        public final RALoginType loginType;
        public final String code;
        public final String scope;
        public final String openId;
        public final String token;
        public final long expireTime;
        public final boolean enabled;
        public final int flags;

        @Override
        public String toString() {
            // Masks the secrets for QQ and WeChat; guest args fall to the default branch and print
            // only the type.
            switch (loginType) {
                case LOGINTYPE_QQ:
                    return "AuthArgs[openId=" + Logger.maskSensitive(openId) + ", token=" + Logger.maskSensitive(token) + "]";
                case LOGINTYPE_WEIXIN:
                    return "AuthArgs[code=" + Logger.maskSensitive(code) + "]";
                default:
                    return "AuthArgs[Unknown:" + loginType + "]";
            }
        }

        public AuthArgs() {
            this.loginType = RALoginType.LOGINTYPE_GUEST;
            this.code = null;
            this.scope = null;
            this.openId = null;
            this.token = null;
            this.expireTime = 0;
            this.enabled = true;
            this.flags = 0;
        }

        public AuthArgs(String code, String scope) {
            this.loginType = RALoginType.LOGINTYPE_WEIXIN;
            this.code = code;
            this.scope = scope;
            this.openId = null;
            this.token = null;
            this.expireTime = 0;
            this.enabled = true;
            this.flags = 0;
        }

        public AuthArgs(String openId, String token, long expiresIn) {
            this.loginType = RALoginType.LOGINTYPE_QQ;
            this.code = null;
            this.scope = null;
            this.openId = openId;
            this.token = token;
            this.expireTime = expiresIn;
            this.enabled = true;
            this.flags = 0;
        }
    }
}
