/*
 * Performs a wns login for an account already known locally and emits the updated RAAccountInfo.
 * LoginArgsFactory turns a stored RAAccountInfo into LoginArgs and maps its type to the wns
 * numbers. call then runs startLogin, which picks the auto or explicit oAuthLogin form.
 * WnsLoginCallback converts the answer: success fills the account fetched from the AccountProvider
 * with the wns profile and the A2 token, and any failure becomes a WnsAuthError carrying the
 * LoginArgs. The args field is the state shared between the start and the callback, and it also
 * marks the instance as used.
 */
package com.tencent.melonteam.communication.login.wns;

import androidx.annotation.NonNull;

import app.log.Logger;
import com.tencent.melonteam.communication.login.account.AccountProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lib.flow.core.func.AsyncFunction;

public class WnsLoginFunction extends AsyncFunction<WnsLoginFunction.LoginArgs, RAAccountInfo> {
    private static final String LOG_TAG = "ra.communication.login.WnsLoginFunction";

    /**
     * Fixed at construction; decides whether startLogin first signs out other accounts and logs in
     * by uid alone.
     */
    private boolean autoLogin;
    /**
     * Set by the first startLogin and never cleared, so each instance runs one login; the callback
     * reads it for the A2 lookup and as error data.
     */
    private LoginArgs args;
    private AccountProvider accountStore;

    public WnsLoginFunction(boolean autoLogin, @NonNull AccountProvider store) {
        this.autoLogin = autoLogin;
        this.accountStore = store;
    }

    /**
     * Auto login first calls logoutExcept for this uid, then passes the uid as both the account
     * name and the uid. Explicit login passes nameAccount as the account name instead. Both forms
     * pass the same session validity, flags and login type from LoginArgs.
     */
    private void startLogin(LoginArgs loginArgs) {
        // Checked before the null check, so a second call throws IllegalStateException even when
        // its input is null.
        if (args != null) throw new IllegalStateException("can not call duplicated !");
        if (loginArgs == null) throw new IllegalArgumentException("LoginArgs is null !");
        args = loginArgs;
        if (autoLogin) {
            Logger.verboseRaw(LOG_TAG, ">> start auto login : " + loginArgs);
            loginArgs.wnsClient.logoutExcept(loginArgs.uid, false, null);
            loginArgs.wnsClient.oAuthLogin(loginArgs.uid, loginArgs.uid, false, loginArgs.sessionValid,
                    loginArgs.loginFlags, new WnsLoginCallback(), loginArgs.loginType);
        } else {
            Logger.verboseRaw(LOG_TAG, ">> start login : " + loginArgs);
            loginArgs.wnsClient.oAuthLogin(loginArgs.nameAccount, loginArgs.uid, false, loginArgs.sessionValid,
                    loginArgs.loginFlags, new WnsLoginCallback(), loginArgs.loginType);
        }
    }

    @Override
    protected void call(LoginArgs request) {
        startLogin(request);
    }

    private class WnsLoginCallback extends RemoteCallback.LoginCallback {
        @Override
        public void onLoginFinished(RemoteData.LoginArgs loginArgs, RemoteData.LoginResult loginResult) {
            // A zero code with AccountInfo leads to notifyResult, and a zero code without it gives
            // error -1. Any other code is logged and passed on as the error code. Every error
            // carries the LoginArgs as data and no message.
            int errCode = loginResult.getResultCode();
            if (errCode == 0) {
                Logger.verboseRaw(LOG_TAG, "<< login success !");
                AccountInfo wnsAccoutInfo = loginResult.getAccountInfo();
                if (wnsAccoutInfo != null) {
                    // Only an exact 0 login time is replaced with now; the auth path in
                    // WnsAuthFunction also replaces negative times.
                    if (wnsAccoutInfo.getLoginTime() == 0) wnsAccoutInfo.setLoginTime(System.currentTimeMillis());
                    notifyResult(toAccountInfo(args, wnsAccoutInfo));
                } else {
                    Logger.errorRaw(LOG_TAG, "login success but accountInfo is null !");
                    notifyError(new WnsAuthError(-1, null, args));
                }
            } else {
                Logger.verboseRaw(LOG_TAG, "<< login failed ! errCode = " + errCode);
                // The switch only chooses the log text; codes -1 and 2 are reported the same way
                // as any other code.
                switch (errCode) {
                    case -1:
                        Logger.errorRaw(LOG_TAG, "Const.Login.InvalidParams : " + loginResult.getErrMsg());
                        break;
                    case 2:
                        Logger.errorRaw(LOG_TAG, "Const.Login.NeedPasswordOrSync : " + loginResult.getErrMsg());
                        break;
                    default:
                        Logger.errorRaw(LOG_TAG, "login failed : " + errCode + ", " + loginResult.getErrMsg());
                        break;
                }
                notifyError(new WnsAuthError(errCode, null, args));
            }
        }
    }

    /**
     * 登录成功后将wns账号信息写入本地账号
     */
    private RAAccountInfo toAccountInfo(LoginArgs args, AccountInfo info) {
        // Unlike WnsAuthFunction, a null user id here is replaced by uid 999 and uin 999 whatever
        // the login type.
        if (info.getUserId() == null) {
            UserId userId = new UserId();
            userId.uid = "999";
            userId.uin = 999L;
            info.setUserId(userId);
        }

        final String uid = info.getUserId().uid;
        final String nickName = info.getNickName();
        final int type = info.getLocalLoginType();
        final String name = info.getNameAccount();
        final int gender = info.getGender();
        final String openid = info.getOpenId();

        if (AppGlobals.getApplication().isDebugMode()) {
            Logger.verboseRaw(LOG_TAG, "-- login success info -- [[[");
            Logger.verboseRaw(LOG_TAG, "uid: " + uid);
            Logger.verboseRaw(LOG_TAG, "type: " + type);
            Logger.verboseRaw(LOG_TAG, "name: " + name);
            Logger.verboseRaw(LOG_TAG, "nickName: " + nickName);
            Logger.verboseRaw(LOG_TAG, "gender: " + gender);
            Logger.verboseRaw(LOG_TAG, "openId: " + openid);
            Logger.verboseRaw(LOG_TAG, "-- login success info -- ]]]");
        }

        // Fields of the object the provider returns for this uid are overwritten below; fields not
        // set here, such as the ticket and payload, keep whatever that object already held.
        RAAccountInfo account = accountStore.getAccount(uid);
        account.openId = openid;
        // 初始化登录时间
        account.setLoginTime(info.getLoginTime());
        account.nickName = nickName;
        account.gender = gender;

        // Token comes from the A2 ticket as UTF-8 text; with no ticket or no A2 bytes, the token
        // field keeps its previous value.
        A2Ticket a2Ticket = args.wnsClient.getA2Ticket(uid);
        if ((a2Ticket != null) && (a2Ticket.getA2() != null)) {
            try {
                account.token = new String(a2Ticket.getA2(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Logger.errorRaw(LOG_TAG, "a2 encode error " + e);
            }
        }
        account.autoLogin = true;

        return account;
    }

    /**
     * Arguments for one oAuthLogin call, where loginType uses the wns numbers 1 for WeChat and 3
     * for QQ. The constructor from RAAccountInfo rejects any other account type with
     * IllegalArgumentException, while the raw constructor accepts any int.
     */
    public static class LoginArgs {
        @Retention(RetentionPolicy.SOURCE)
        public @interface LoginTypeDef {}

        public final @LoginTypeDef
        int loginType;
        public final String uid;
        public final String nameAccount;
        public final boolean sessionValid;
        public final int loginFlags;
        public final WnsClient wnsClient;

        public LoginArgs(
                @NonNull RAAccountInfo raAccountInfo,
                WnsClient wnsClient) {
            switch (raAccountInfo.getType()) {
                case LOGINTYPE_WEIXIN:
                    this.loginType = 1;
                    break;
                case LOGINTYPE_QQ:
                    this.loginType = 3;
                    break;
                default:
                    throw new IllegalArgumentException("this account can not login : " + raAccountInfo);
            }
            this.uid = raAccountInfo.getUid();
            this.nameAccount = raAccountInfo.getTicket();
            // Whether the stored account reports itself valid is forwarded to oAuthLogin as
            // sessionValid.
            this.sessionValid = raAccountInfo.isValid();
            // The account's retry count is passed through unchanged as the login flags.
            this.loginFlags = raAccountInfo.getRetryCount();
            this.wnsClient = wnsClient;
        }

        public LoginArgs(
                int loginType,
                String uid,
                String nameAccount,
                boolean sessionValid,
                int loginFlags,
                WnsClient wnsClient) {
            this.loginType = loginType;
            this.uid = uid;
            this.nameAccount = nameAccount;
            this.sessionValid = sessionValid;
            this.loginFlags = loginFlags;
            this.wnsClient = wnsClient;
        }

        @Override
        public String toString() {
            // Prints uid and nameAccount unmasked, labelled by type; unrecognised numbers print as
            // LoginType=n.
            switch (loginType) {
                case 1:
                    return "LoginArgs[" +
                            "WeChat" +
                            ", uid=" + uid +
                            ", nameAccount=" + nameAccount +
                            ']';
                case 3:
                    return "LoginArgs[" +
                            "QQ" +
                            ", uid=" + uid +
                            ", nameAccount=" + nameAccount +
                            ']';
                default:
                    return "LoginArgs[" +
                            "LoginType=" + loginType +
                            ", uid=" + uid +
                            ", nameAccount=" + nameAccount +
                            ']';
            }
        }
    }

    /**
     * Async step that wraps the LoginArgs constructor, so an account type other than WeChat or QQ
     * throws IllegalArgumentException from call; no notifyError is made here.
     */
    public static class LoginArgsFactory extends AsyncFunction<RAAccountInfo, LoginArgs> {
        private final WnsClient wnsClient;

        public LoginArgsFactory(WnsClient wnsClient) {
            this.wnsClient = wnsClient;
        }

        @Override
        protected void call(RAAccountInfo request) {
            notifyResult(new LoginArgs(request, this.wnsClient));
        }
    }
}
