/*
 * Drives account login and logout through a WNS client and keeps one login state machine shared by
 * the login and logout paths. Auto login, the chain in addLoginListener, third-party (QQ or
 * Weixin) login and logout each first try to move the state through updateLoginState. Only if that
 * move is allowed do they take a partial wake lock and start a Flow chain of WNS and account-store
 * steps. Each chain ends in a result observer that moves the state again, releases the wake lock,
 * binds or unbinds the uid on the network logic and calls the caller's listener. Third-party login
 * takes two steps: login stores the config and opens LoginJumpActivity, then startOpenLogin, given
 * an Activity, runs the SDK API. OpenLoginResultHandler turns that API's result into a WNS
 * auth-and-login chain, and every state change is pushed to registered observers as enum ordinals.
 */
package com.tencent.melonteam.communication.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.log.Logger;
import com.tencent.melonteam.communication.login.account.AccountAuthProcessFunction;
import com.tencent.melonteam.communication.login.account.AccountLoginProcessFunction;
import com.tencent.melonteam.communication.login.account.AccountLogoutProcessFunction;
import com.tencent.melonteam.communication.login.account.ObservableAccountManager;
import com.tencent.melonteam.communication.login.open.OpenLoginApi;
import com.tencent.melonteam.communication.login.open.OpenLoginListener;
import com.tencent.melonteam.communication.login.open.qq.QqLoginApi;
import com.tencent.melonteam.communication.login.open.qq.QqLoginResult;
import com.tencent.melonteam.communication.login.weixin.WXLoginApi;
import com.tencent.melonteam.communication.login.weixin.WxAuthCode;
import com.tencent.melonteam.communication.login.wns.WnsAuthError;
import com.tencent.melonteam.communication.login.wns.WnsAuthFunction;
import com.tencent.melonteam.communication.login.wns.WnsLoginFunction;
import com.tencent.melonteam.communication.login.wns.WnsLogoutFunction;
import com.tencent.melonteam.communication.network.NetworkLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.flow.core.api.SharedPrefs;
import lib.flow.core.common.LibraryInitializer;
import lib.flow.core.common.RetryOperator;
import lib.flow.core.flow.Flow;
import lib.flow.core.flow.LoginStateOperator;
import lib.flow.core.flow.ResultObserver;

public class LoginLogic implements IRALoginLogic, SharedPrefs {

    private static final String TAG = "ra.communication.login.LoginLogic";

    /**
     * Starts at STATE_NO_LOGIN and changes only through updateLoginState, which applies the moves
     * allowed by canTransition.
     */
    private RALoginState loginState = RALoginState.STATE_NO_LOGIN;
    /**
     * Taken when a login or logout chain starts and released in that chain's terminal callback.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * 登录帐号存储
     */
    private ObservableAccountManager<RAAccountInfo> accountStore;

    private WnsClient wnsClient;
    /**
     * Current third-party SDK wrapper; startOpenLogin reuses it while the type matches, and
     * releaseOpenLoginApi drops it after each SDK result.
     */
    private OpenLoginApi loginApi;
    /**
     * Set by login; read by getLoginType, startOpenLogin and the QQ result handler, which writes
     * openId, token and expiredTime into its extras.
     */
    private RALoginConfig loginConfig;
    /**
     * Listener passed to login; each OpenLoginResultHandler that startOpenLogin creates wraps it.
     */
    private IRALoginListener loginListener;

    /**
     * Copy-on-write, so notifyStateChanged iterates a snapshot and an observer may add or remove
     * observers inside its callback without ConcurrentModificationException.
     */
    private List<IRALoginStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    /**
     * Static and overwritten by every constructor, so bindUid and unbindUid go to the module of
     * the most recently built instance.
     */
    static IRACommunicationModule communicationModule;

    static {
        // Runs once when the class loads, before any constructor, so LibraryInitializer.init has
        // run before the first Flow chain is built.
        LibraryInitializer.init(AppGlobals.getAppContext());
    }

    public LoginLogic(IRACommunicationModule communicationModule, WnsClient wnsClient) {

        // Fails fast because every login, logout and ticket lookup dereferences wnsClient.
        if (wnsClient == null) throw new NullPointerException("wnsClient should not be null");

        // 获取锁
        PowerManager pm = (PowerManager) AppGlobals.getAppContext().getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may turn off; by default it
        // is reference counted, so each acquire needs one release.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LoginLogic.class.getSimpleName());

        accountStore = new ObservableAccountManager<>(AppGlobals.getAppContext(), "name");

        this.wnsClient = wnsClient;

        LoginLogic.communicationModule = communicationModule;
    }

    /**
     * Errors from acquire are logged and swallowed, so a wake-lock failure does not stop the chain
     * that follows from starting.
     */
    private void acquireWakeLock() {
        try {
            wakeLock.acquire();
        } catch (Throwable e) {
            Logger.errorWithStackTrace(TAG, "acquireWakeLock", e);
        }
    }

    /**
     * Detaches the result handler before dropping the reference; afterwards handleIntent ignores
     * intents and startOpenLogin builds a new API object.
     */
    private void releaseOpenLoginApi() {
        if (loginApi != null) {
            loginApi.setListener(null);
            loginApi = null;
            Logger.infoRaw(TAG, "releaseOpenLoginApi");
        }
    }

    /**
     * 释放锁
     */
    private void releaseWakeLock() {
        try {
            // The isHeld check keeps a second release from throwing once the count is zero, as
            // when LoginResultObserver.onCancel releases and then onLoginCancelled releases again.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Throwable e) {
            Logger.errorWithStackTrace(TAG, "releaseWakeLock", e);
        }
    }


    @Override
    public RALoginState getLoginState() {
        return this.loginState;
    }

    @Override
    public RAAccountInfo getAccountInfo() {
        // Null when no account is active; otherwise, if WNS holds an A2 ticket with a non-null A2
        // for the uid, the ticket's skey bytes are decoded as UTF-8 into sessionKey of the
        // returned object.
        RAAccountInfo accountInfo = accountStore.getActiveAccount();
        if (accountInfo != null) {
            A2Ticket a2Ticket = this.wnsClient.getA2Ticket(accountInfo.uid);
            if (a2Ticket != null && a2Ticket.getA2() != null) {
                try {
                    accountInfo.sessionKey = new String(a2Ticket.getSkey(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Logger.errorRaw(TAG, "a2 encode error " + e);
                }
            }
        }
        return accountInfo;
    }

    /**
     * 清除当前激活帐号的数据
     */
    public void clearActiveAccount() {
        accountStore.clearActiveAccount();
    }

    public void observeAccount(Observer<RAAccountInfo> observer) {
        accountStore.observeForever(observer);
    }

    @Override
    public RALoginType getLoginType() {
        // Priority is the active account's own type, then the type in the last login config, then
        // LOGINTYPE_UNKNOW; with no account and a Weixin config it returns LOGINTYPE_WEIXIN.
        RAAccountInfo account = getAccountInfo();
        if (account != null) {
            return account.getType();
        }

        if (loginConfig != null) {
            return loginConfig.getLoginType();
        }

        return RALoginType.LOGINTYPE_UNKNOW;
    }

    @Override
    public void removeLoginListener(IRALoginListener loginListener) {

        // Starts an automatic login for the stored active account. With no account, or one whose
        // isAutoLogin is false, the listener at once gets onLoginFailed(true, 200003, ...) and the
        // state is left as it is.
        RAAccountInfo account = accountStore.getActiveAccount();
        if (account == null) {
            // 当前无账号
            Logger.debugRaw(TAG, "have no active account");
            if (loginListener != null) {
                loginListener.onLoginFailed(true, LoginConstants.CODE_NO_ALLOW_AUTO_LOGIN, "ERROR_LOGIN_NO_ALLOW_AUTO_LOGIN");
            }
        } else if (!account.isAutoLogin()) {
            // 当前帐号不能自动登录的，就不要登录
            Logger.debugRaw(TAG, "the indicate account should not be auto login : " + account);
            if (loginListener != null) {
                loginListener.onLoginFailed(true, LoginConstants.CODE_NO_ALLOW_AUTO_LOGIN, "ERROR_LOGIN_NO_ALLOW_AUTO_LOGIN");
            }
        } else {
            // Guest accounts go to the chain in addLoginListener, which makes its own LOGIN_ING
            // check, so the check below is skipped for them.
            if (account.getType() == RALoginType.LOGINTYPE_GUEST) {
                // 当前帐号是匿名帐号，就继续走匿名登录流程
                Logger.debugRaw(TAG, "start login anonymous account : " + account);
                addLoginListener(loginListener);
            } else {

                // While a login is running the request is only logged, and this listener gets no
                // callback.
                if (loginState == RALoginState.STATE_LOGIN_ING) {
                    Logger.debugRaw(TAG, "start login, already login pending ..");
                } else if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
                    acquireWakeLock();
                    // 当前帐号达到自动登录条件，就自动登录
                    Logger.debugRaw(TAG, "start login normal account : " + account);
                    // The stored account and client feed WnsLoginFunction with true, then
                    // AccountLoginProcessFunction and LoginStateOperator;
                    // LoginResultObserver(true, ...) finally moves the state, frees the wake lock
                    // and reports to the listener.
                    Flow.just(new WnsLoginFunction.LoginArgs(account, wnsClient))
                            .then(new RetryOperator(2))
                            .then(new WnsLoginFunction(true, accountStore))
                            .then(new AccountLoginProcessFunction(accountStore))
                            .then(new LoginStateOperator(this))
                            .then(new LoginResultObserver(true, loginListener));
                }
            }
        }
    }

    /**
     * 存储帐号数据
     */
    public boolean saveAccount(@NonNull RAAccountInfo account) {
        return accountStore.updateAccount(account);
    }

    /**
     * 注册帐号改变的通知
     */
    public void observeAccountInLifecycle(LifecycleOwner lifecycleOwner, Observer<RAAccountInfo> observer) {
        accountStore.observe(lifecycleOwner, observer);
    }

    /**
     * 注册帐号改变的通知
     */
    public void observeAccountForever(Observer<RAAccountInfo> observer) {
        accountStore.observeForever(observer);
    }

    @Override
    public void cancelLogin() {
    }


    @Override
    public void login(RALoginConfig config, IRALoginListener loginListener) {

        // Only stores the config and listener; startOpenLogin reads both later, so a second login
        // call before then replaces them.
        this.loginConfig = config;
        this.loginListener = loginListener;

        Intent intent = new Intent(AppGlobals.getAppContext(), LoginJumpActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppGlobals.getAppContext().startActivity(intent);

        // A null config is only logged; startOpenLogin then returns false.
        if (config == null) {
            Logger.warnRaw(TAG, "start login but config empty!");
        } else {
            Logger.debugRaw(TAG, "start login now");
        }

    }

    /**
     * 匿名登录。
     */
    @Override
    public void addLoginListener(IRALoginListener loginListener) {
        Logger.debugRaw(TAG, "loginAnonymously");

        // Only a move from NO_LOGIN to LOGIN_ING starts WNS auth with a no-argument AuthArgs, then
        // account auth and login processing; in any other state the call is only logged and the
        // listener gets no callback.
        if (loginState == RALoginState.STATE_LOGIN_ING) {
            Logger.debugRaw(TAG, "login ing");
        } else if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
            acquireWakeLock();
            Flow.just(new WnsAuthFunction.AuthArgs())
                    .then(new RetryOperator(2))
                    .then(new WnsAuthFunction(wnsClient))
                    .then(new AccountAuthProcessFunction(accountStore))
                    .then(new AccountLoginProcessFunction(accountStore))
                    .then(new LoginStateOperator(this))
                    .then(new LoginResultObserver(false, loginListener));
        }
    }


    protected boolean startOpenLogin(Activity activity) {

        // Returns false without touching any SDK when login has stored no config.
        if (loginConfig == null) return false;

        RALoginType targetLoginType = loginConfig.getLoginType();

        switch (targetLoginType) {
            case LOGINTYPE_QQ:
                // The existing API object is reused only for the same login type; otherwise a
                // fresh instance replaces it.
                if (loginApi == null || loginApi.getType() != targetLoginType) {
                    loginApi = QqLoginApi.getInstance(activity, loginConfig.getAppId());
                }
                // A new handler is set on each call, bound to the listener stored by login, so
                // results go to the most recent login caller.
                loginApi.setListener(new OpenLoginResultHandler(loginListener));
                // When the config already carries QQ data under EXTRA_KEY_QQ_AUTHED_DATA, it goes
                // straight to the QQ API's handleAuthResponse instead of login(activity).
                Object o = loginConfig.extras.get("EXTRA_KEY_QQ_AUTHED_DATA");
                if (o != null) {
                    ((QqLoginApi) loginApi).handleAuthResponse(o);
                } else {
                    loginApi.login(activity);
                }
                break;
            case LOGINTYPE_WEIXIN:
                if (loginApi == null || loginApi.getType() != targetLoginType) {
                    loginApi = WXLoginApi.getInstance(activity, loginConfig.getAppId());
                }
                loginApi.setListener(new OpenLoginResultHandler(loginListener));
                loginApi.login(activity);
                break;
            default:
                // Any type other than QQ or Weixin throws, so this may only be called for those
                // two types.
                throw new IllegalArgumentException("error loginType=" + targetLoginType);
        }
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    protected void handleIntent(Intent intent) {
        if (loginApi != null) {
            // After an SDK result has released the API, loginApi is null and the intent is
            // ignored.
            loginApi.handleActivityResult(intent);
        }
    }

    public boolean loginWithAuthData(String openid, String token, long expired, IRALoginListener loginListener) {
        // Skips the SDK step and starts auth-and-login directly from an openid, token and expiry
        // supplied by the caller.
        return startAuthAndLogin(new WnsAuthFunction.AuthArgs(openid, token, expired), loginListener);
    }

    private boolean startAuthAndLogin(WnsAuthFunction.AuthArgs authArgs, IRALoginListener loginListener) {

        Logger.infoRaw(TAG, "startAuthAndLogin mLoginState=" + loginState);

        // True when a new chain starts and also when one is already running, in which case these
        // args are dropped and this listener gets no callback; false only when the state cannot
        // move to LOGIN_ING, for example after a successful login.
        boolean startAuth = false;

        if (loginState == RALoginState.STATE_LOGIN_ING) {
            Logger.debugRaw(TAG, "login ing");
            startAuth = true;
        } else if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
            acquireWakeLock();
            startAuth = true;

            // WNS auth, account auth processing, then LoginArgsFactory turns the auth output into
            // the input of WnsLoginFunction(false, ...), followed by account login processing and
            // LoginResultObserver(false, ...).
            Flow.just(authArgs)
                    .then(new RetryOperator(2))
                    .then(new WnsAuthFunction(wnsClient))
                    .then(new AccountAuthProcessFunction(accountStore))
                    .then(new WnsLoginFunction.LoginArgsFactory(wnsClient))
                    .then(new WnsLoginFunction(false, accountStore))
                    .then(new AccountLoginProcessFunction(accountStore))
                    .then(new LoginStateOperator(this))
                    .then(new LoginResultObserver(false, loginListener));
        }
        return startAuth;
    }

    /**
     * 监测LoginState是否可以改变
     */
    private boolean canTransition(RALoginState newState) {
        // Allowed moves: NO_LOGIN only to LOGIN_ING; LOGIN_ING to NO_LOGIN, GUEST or SUCCESS;
        // SUCCESS only to LOGOUT_ING; LOGOUT_ING to NO_LOGIN, SUCCESS or GUEST; GUEST to NO_LOGIN or
        // LOGOUT_ING. Moving to the current state is refused, so a second request for LOGIN_ING
        // returns false. That refusal is the only guard against two flows running at once.
        switch (loginState) {
            case STATE_NO_LOGIN:
                return newState == RALoginState.STATE_LOGIN_ING;
            case STATE_LOGIN_ING:
                return newState == RALoginState.STATE_NO_LOGIN ||
                        newState == RALoginState.STATUS_GUEST ||
                        newState == RALoginState.STATE_LOGIN_SUCCESS;
            case STATE_LOGIN_SUCCESS:
                return newState == RALoginState.STATE_LOGOUT_ING;
            case STATE_LOGOUT_ING:
                return newState == RALoginState.STATE_NO_LOGIN ||
                        newState == RALoginState.STATE_LOGIN_SUCCESS ||
                        newState == RALoginState.STATUS_GUEST;
            case STATUS_GUEST:
                return newState == RALoginState.STATE_NO_LOGIN ||
                        newState == RALoginState.STATE_LOGOUT_ING;
            default:
                return false;
        }
    }

    /**
     * 尝试修改状态，如果成功发出通知
     */
    private boolean updateLoginState(RALoginState newState) {
        // old is captured before the write so observers get the previous and new ordinals; a
        // refused move changes nothing and notifies no one.
        RALoginState old = loginState;
        boolean allow = canTransition(newState);
        if (allow) {
            loginState = newState;
            Logger.infoRaw(TAG, "update state=" + newState);
            // Observers run synchronously on the caller's thread, before updateLoginState returns
            // to the listener callback that follows.
            notifyStateChanged(old.ordinal(), newState.ordinal());
        } else {
            Logger.infoRaw(TAG, "not allow currentState=" + loginState +
                    " newState=" + newState);
        }
        return allow;
    }

    @Override
    public void addLogoutListener(IRALogoutListener logoutListener) {
        // Captured so onCancel and onError can restore it; LOGOUT_ING may return to NO_LOGIN,
        // LOGIN_SUCCESS or STATUS_GUEST, so the restore is accepted.
        RALoginState oldState = loginState;
        String activeAccountId = accountStore.getActiveAccountId();

        // A null or empty id is only logged and the logout listener gets no callback; logout also
        // needs LOGIN_SUCCESS or STATUS_GUEST, as no other state may move to LOGOUT_ING.
        if (TextUtils.isEmpty(activeAccountId)) {
            Logger.debugRaw(TAG, "logout, activeAccountId is empty !");
        } else if (updateLoginState(RALoginState.STATE_LOGOUT_ING)) {
            acquireWakeLock();
            Flow.just(new WnsLogoutFunction.LogoutArgs(activeAccountId, true, true, wnsClient))
                    .then(new WnsLogoutFunction())
                    .then(new RetryOperator(2))
                    .then(new AccountLogoutProcessFunction(accountStore))
                    .then(new LoginStateOperator(this))
                    .then(new ResultObserver<WnsLogoutFunction.LogoutArgs>() {

                        @Override
                        public void onNext(WnsLogoutFunction.LogoutArgs arg) {
                            Logger.debugRaw(TAG, "logout, onNext");
                            // Example: from LOGIN_SUCCESS, logout moves to LOGOUT_ING at start and
                            // to NO_LOGIN here, then the captured id is unbound before
                            // onLogoutSuccess.
                            updateLoginState(RALoginState.STATE_NO_LOGIN);
                            releaseWakeLock();

                            // 解绑当前用户和网络的绑定关系
                            ((NetworkLogic) communicationModule.getNetworkLogic()).unbindUid(activeAccountId);

                            if (logoutListener != null) {
                                logoutListener.onLogoutSuccess();
                            }

                        }

                        @Override
                        public void onCancel() {
                            Logger.warnRaw(TAG, "logout, onCancel");
                            // Puts back the state held before logout, so a guest that cancels
                            // stays STATUS_GUEST.
                            updateLoginState(oldState);
                            releaseWakeLock();

                            if (logoutListener != null) {
                                logoutListener.onLogoutCancel();
                            }
                        }

                        @Override
                        public void onError(@NonNull Error error) {
                            Logger.errorRaw(TAG, "logout, onError");
                            updateLoginState(oldState);
                            releaseWakeLock();
                            if (logoutListener != null) {
                                // Logout errors report code -1 with the error message, while login
                                // errors can carry a WnsAuthError code.
                                logoutListener.onLogoutFailed(-1, error.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void addStateObserver(IRALoginStateObserver o) {
        // Adding the same observer again is ignored.
        if (!stateObservers.contains(o)) {
            stateObservers.add(o);
        }
    }

    @Override
    public void removeStateObserver(IRALoginStateObserver o) {
        stateObservers.remove(o);
    }

    /**
     * 通过accountId获取帐号数据
     */
    public RAAccountInfo getAccountById(String accountId) {
        return accountStore.getAccount(accountId);
    }


    @Override
    public boolean checkAccount(String applicationId) {

        // 目前只有微信登录的API需要检查

        if (loginApi != null && loginApi instanceof WXLoginApi) {
            // With no API object, or one that is not a Weixin API, the result is true without any
            // check.
            return ((WXLoginApi) loginApi).handleAuthResponse(applicationId);
        } else {
            return true;
        }

    }

    @Override
    public String getAccountId() {
        return accountStore.getActiveAccountId();
    }

    private void notifyStateChanged(int preState, int newState) {
        // Ordinals follow RALoginState's declaration order, so reordering that enum changes the
        // ints observers receive.
        for (IRALoginStateObserver o : stateObservers) {
            o.onLoginStateChanged(preState, newState);
        }
    }


    /**
     * Terminal observer of each login chain; it passes autoLogin through to the listener and ends
     * every path in onLoginCancelled, onLoginSucceeded or onLoginError.
     */
    public class LoginResultObserver extends ResultObserver<RAAccountInfo> {

        private boolean autoLogin;
        private IRALoginListener listener;
        final long startTime = System.nanoTime();

        public LoginResultObserver(boolean autoLogin, IRALoginListener loginListener) {
            this.autoLogin = autoLogin;
            this.listener = loginListener;
        }

        @Override
        public void onCancel() {
            Logger.debugRaw(TAG, "LoginResultObserver wns: user cancel");
            releaseWakeLock();
            onLoginCancelled(autoLogin, listener);
        }

        @Override
        public void onNext(RAAccountInfo accountInfo) {
            Logger.debugRaw(TAG, "LoginResultObserver onNext : " + accountInfo);
            onLoginSucceeded(autoLogin, accountInfo, listener);
        }

        @Override
        public void onError(@NonNull Error error) {
            Logger.debugRaw(TAG, "LoginResultObserver onError : " + error);
            // A WnsAuthError keeps its WNS code and message; any other error is reported with code
            // -1.
            if (error instanceof WnsAuthError) {
                WnsAuthError wnsError = (WnsAuthError) error;
                onLoginError(autoLogin, wnsError.errorCode, wnsError.errorMessage, listener);
            } else {
                onLoginError(autoLogin, -1, error.getMessage(), listener);
            }
        }
    }


    /**
     * @param autoLogin  是否是自动登录
     * @param listener   登录回调
     */
    private void onLoginCancelled(boolean autoLogin, IRALoginListener listener) {
        // NO_LOGIN is reachable only from LOGIN_ING, LOGOUT_ING or STATUS_GUEST; from any other
        // state the move is refused and logged, yet the listener is still called.
        updateLoginState(RALoginState.STATE_NO_LOGIN);
        releaseWakeLock();
        if (listener != null) {
            listener.onLoginCancel(autoLogin);
        }
    }

    /**
     * @param autoLogin  自动登录
     * @param accountInfo     登录帐号数据
     * @param listener   登录回调
     */
    private void onLoginSucceeded(boolean autoLogin, RAAccountInfo accountInfo, IRALoginListener listener) {

        // Guest accounts end in STATUS_GUEST, all other types in LOGIN_SUCCESS; both moves are
        // allowed only from LOGIN_ING or LOGOUT_ING.
        if (accountInfo.getType() == RALoginType.LOGINTYPE_GUEST) {
            updateLoginState(RALoginState.STATUS_GUEST);
        } else {
            updateLoginState(RALoginState.STATE_LOGIN_SUCCESS);
        }
        releaseWakeLock();
        // 绑定用户ID和网络连接
        ((NetworkLogic) communicationModule.getNetworkLogic()).bindUid(accountInfo.getUid());

        if (listener != null) {
            listener.onLoginSuccess(autoLogin, accountInfo);
        }
    }

    private void onLoginError(boolean autoLogin, int errorCode, String errorMessage, IRALoginListener listener) {
        // Example: an update-state error after a successful login leaves the state at
        // LOGIN_SUCCESS, because that state cannot move to NO_LOGIN, and the listener still gets
        // onLoginFailed.
        updateLoginState(RALoginState.STATE_NO_LOGIN);
        releaseWakeLock();
        if (listener != null) {
            listener.onLoginFailed(autoLogin, errorCode, errorMessage);
        }
    }

    /**
     * Receives the third-party SDK result; each callback releases the SDK API, cancel and error
     * end the attempt with autoLogin false, and success starts the WNS chain.
     */
    private class OpenLoginResultHandler implements OpenLoginListener {

        private IRALoginListener listener;

        public OpenLoginResultHandler(IRALoginListener loginListener) {
            this.listener = loginListener;
        }

        /**
         * 取消
         */
        @Override
        public void onCancel() {

            releaseOpenLoginApi();
            Logger.debugRaw(TAG, "onOpenLoginCancel");
            onLoginCancelled(false, listener);
        }

        @Override
        public void onSuccess(BaseLoginResult data) {

            Logger.debugRaw(TAG, "onLoginSuccess");
            releaseOpenLoginApi();

            // 成功的话，我们就需要带着登录结果进行实际的登录了
            startAuthAndLogin(data, listener);
        }

        /**
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        @Override
        public void onError(int errorCode, String errorMsg) {
            Logger.debugRaw(TAG, "errorCode=" + errorCode + " errorMsg=" + errorMsg);
            releaseOpenLoginApi();
            onLoginError(false, errorCode, "opensdk:" + errorMsg, listener);
        }

        /**
         * 登录成功后，开始授权登录流程
         */
        private void startAuthAndLogin(BaseLoginResult baseLoginResult, IRALoginListener listener) {

            Logger.debugRaw(TAG, "onStartAuthAndLogin : " + baseLoginResult);

            WnsAuthFunction.AuthArgs authArgs = null;
            boolean startSucc = false;

            switch (baseLoginResult.getLoginType()) {

                case LOGINTYPE_QQ:
                    // The cast relies on results typed LOGINTYPE_QQ being QqLoginResult instances;
                    // any other class throws ClassCastException.
                    QqLoginResult qqLoginResult = (QqLoginResult) baseLoginResult;
                    authArgs = new WnsAuthFunction.AuthArgs(qqLoginResult.getOpenId(), qqLoginResult.getToken(), qqLoginResult.getExpiredTime());
                    // The QQ credentials are also kept in the config extras when a config exists.
                    if (loginConfig != null) {
                        loginConfig.extras.put("openId", qqLoginResult.getOpenId());
                        loginConfig.extras.put("token", qqLoginResult.getToken());
                        loginConfig.extras.put("expiredTime", qqLoginResult.getExpiredTime());
                    }

                    startSucc = LoginLogic.this.startAuthAndLogin(authArgs, listener);

                    if (startSucc) {
                        Logger.debugRaw(TAG, "start wns auth qq succ");
                    } else {
                        Logger.debugRaw(TAG, "startAuthAndLogin failed");
                    }
                    break;

                case LOGINTYPE_WEIXIN:
                    WxAuthCode result = (WxAuthCode) baseLoginResult;
                    // Weixin results supply code and scope instead of openid, token and expiry.
                    startSucc = LoginLogic.this.startAuthAndLogin(new WnsAuthFunction.AuthArgs(result.code, result.scope), listener);
                    if (startSucc) {
                        Logger.debugRaw(TAG, "start wns auth wx succ");
                    } else {
                        Logger.debugRaw(TAG, "startAuthAndLogin failed");
                    }
                    break;

                default:
                    Logger.errorRaw(TAG, "invalid type : " + baseLoginResult);
                    startSucc = false;
            }

            // Reached when the state cannot move to LOGIN_ING or the type is neither QQ nor
            // Weixin; the listener then gets onLoginFailed(false, 200001, ...). A chain already
            // running counts as started and reports nothing here.
            if (!startSucc) {
                onLoginError(false, LoginConstants.CODE_UPDATE_STATE_ERROR, "update state error", listener);
            }

        }
    }


}
