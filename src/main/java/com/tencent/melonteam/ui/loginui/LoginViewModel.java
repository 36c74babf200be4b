/*
 * Drives the login screen. startLogin, loginAsGuest, loginWithWechat and loginWithQq set
 * loginPending, record loginStartTime and call LoginBusinessHelper. The helper answers through the
 * LoginCallback methods, which clear loginPending, publish a guest flag, a mapped error code or a
 * message through LiveData, and send one quality report per attempt. loginWithWechat and
 * loginWithQq first require agreed to be true and a matching app package to be installed.
 * Separately, loginTypeLive works out which login option to show from the wechatSelected and
 * qqSelected flags. After an error or a cancel, data-binding callbacks are told that every
 * property changed.
 */
package com.tencent.melonteam.ui.loginui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

import app.event.SingleLiveEvent;
import app.util.NetworkTypeResolver;
import app.base.common.env.pkg.PackageChecker;
import app.log.Logger;

public class LoginViewModel extends AndroidViewModel implements LoginBusinessHelper.LoginCallback, Observable {
    private static final String TAG = "LoginViewModel";

    /**
     * Set to true when a login request starts and back to false in every LoginCallback method, so
     * observers can show or hide a busy state.
     */
    private final SingleLiveEvent<Boolean> loginPending = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> guestLive = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorCodeLive = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessageLive = new MutableLiveData<>();
    /**
     * Kept up to date only while it has an active observer, because a MediatorLiveData listens to
     * its sources only while it is active.
     */
    public final MediatorLiveData<LoginType> loginTypeLive = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> wechatSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> qqSelected = new MutableLiveData<>(false);

    /**
     * Gate for loginWithWechat and loginWithQq; while it is false they only publish ERROR_CODE_7.
     */
    private boolean agreed = false;
    /**
     * Written by updateLoginType on each recompute; it can only be 0, 1 or 2.
     */
    private int selectedCount = 0;

    private long loginStartTime = 0;
    /**
     * Set by loginAsGuest, loginWithWechat and loginWithQq, and sent as account_type in
     * reportLoginResult; startLogin leaves it unchanged.
     */
    private String accountType = "unknown";

    private void initLoginType() {
        // Starts at BOTH_LOGIN; both sources start as false, so their first emission recomputes
        // the same value.
        loginTypeLive.setValue(LoginType.BOTH_LOGIN);
        loginTypeLive.addSource(wechatSelected, aBoolean -> updateLoginType());
        loginTypeLive.addSource(qqSelected, aBoolean -> updateLoginType());
    }

    /**
     * selectedCount is recomputed from the current flags on every update. Exactly one selected
     * flag gives QQ_LOGIN or WECHAT_LOGIN; both or neither give BOTH_LOGIN, as at start.
     */
    private void updateLoginType() {
        // A null flag counts as not selected, so the unboxing never fails.
        boolean qq = qqSelected.getValue() != null && qqSelected.getValue();
        boolean wechat = wechatSelected.getValue() != null && wechatSelected.getValue();
        selectedCount = (qq ? 1 : 0) + (wechat ? 1 : 0);

        if (selectedCount == 1) {
            loginTypeLive.setValue(qq ? LoginType.QQ_LOGIN : LoginType.WECHAT_LOGIN);
        } else {
            loginTypeLive.setValue(LoginType.BOTH_LOGIN);
        }
    }

    /**
     * Each constant carries a fixed int code that value() returns: QQ_LOGIN 0, WECHAT_LOGIN 1,
     * BOTH_LOGIN 2.
     */
    public enum LoginType{
        QQ_LOGIN(0),
        WECHAT_LOGIN(1),
        BOTH_LOGIN(2),
        ;

        private int code;
        LoginType(int code) {
            this.code = code;
        }

        public int value() {
            return code;
        }
    }
    /**
     * Holds the data-binding callbacks added through addOnPropertyChangedCallback; notifyChange
     * calls each of them.
     */
    private final PropertyChangeRegistry propertyRegistry = new PropertyChangeRegistry();
    private LoginBusinessHelper loginHelper;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        loginHelper = new LoginBusinessHelper();
        // The callback is registered before any login method can run, so every result from the
        // helper reaches this view model.
        loginHelper.setCallback(this);
        initLoginType();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyRegistry.remove(callback);
    }

    @Override
    public void onLoginSuccess(boolean isGuest) {
        // setValue delivers at once but must run on the main thread, unlike the postValue calls in
        // onLoginError.
        loginPending.setValue(false);
        guestLive.setValue(isGuest);
        errorMessageLive.setValue("LoginSuccess: isGuest: " + isGuest);
        reportLoginResult(0, "");
    }

    @Override
    public void onLoginError(int errorCode, String errorMsg) {
        // postValue lets this callback run on any thread; the values reach observers later on the
        // main thread.
        loginPending.postValue(false);
        Logger.errorRaw(TAG, "login failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        // Maps the helper's error code to the code published to the UI; for example 4 becomes 3, 7
        // becomes 5, and any code not listed becomes 1.
        if (errorCode == 10) {
            errorCodeLive.postValue(6);
        } else if (errorCode == 4) {
            errorCodeLive.postValue(3);
        } else if (errorCode == 5) {
            errorCodeLive.postValue(0);
        } else if (errorCode == 6) {
            errorCodeLive.postValue(2);
        } else if (errorCode == 9) {
            errorCodeLive.postValue(4);
        } else if (errorCode == 7) {
            errorCodeLive.postValue(5);
        } else {
            errorCodeLive.postValue(1);
        }
        errorMessageLive.postValue("Error: " + errorMsg);
        // Tells every registered data-binding callback that all bindable properties may have
        // changed.
        propertyRegistry.notifyChange(this, BR._all);
        // The raw helper code is reported, not the mapped one, so code 4 is reported as "4" even
        // though the UI receives 3.
        reportLoginResult(errorCode, errorMsg);
    }

    /**
     * The time cost is measured from loginStartTime, which each login method sets.
     * login_type is always "2".
     */
    private void reportLoginResult(int errorCode, String errorMsg) {
        long costTime = System.currentTimeMillis() - loginStartTime;
        DataReportHelper.createReport("app_quality#succ_rate#login")
                .addParam("result", "" + errorCode)
                .addParam("msg", errorMsg)
                .addParam("login_type", "2")
                .addParam("time_cost", "" + costTime)
                .addParam("net_type", NetworkTypeResolver.getNetworkType(AppGlobals.getAppContext()))
                .addParam("account_type", accountType)
                .report();
    }

    @Override
    public void onLoginCancel() {
        loginPending.setValue(false);
        errorMessageLive.setValue("LoginCancel!");
        propertyRegistry.notifyChange(this, BR._all);
        Logger.debugRaw(TAG, "onLoginCanceled");
        // A cancel is reported with result -1, which sets it apart from success (0) and from
        // helper error codes.
        reportLoginResult(-1, "LoginCancel");
    }

    /**
     * TYPE_QQ, TYPE_WECHAT and TYPE_GUEST equal the values that loginWithQq, loginWithWechat and
     * loginAsGuest pass to loginHelper.login; ERROR_CODE_7 is what the agreement gate publishes.
     */
    public static class LoginResultCode {
        public static final int TYPE_QQ = 0;
        public static final int TYPE_WECHAT = 1;
        public static final int TYPE_GUEST = 2;
        public static final int ERROR_CODE_3 = 3;
        public static final int ERROR_CODE_4 = 4;
        public static final int ERROR_CODE_5 = 5;
        public static final int ERROR_CODE_6 = 6;
        public static final int ERROR_CODE_7 = 7;
    }

    public void startLogin() {
        loginPending.setValue(true);
        loginStartTime = System.currentTimeMillis();
        // Unlike the other entry points, this one calls autoLogin and does not change accountType.
        loginHelper.autoLogin();
    }

    public LiveData<Integer> getErrorCodeLive() {
        return errorCodeLive;
    }

    public LiveData<Boolean> getLoginPendingLive() {
        return loginPending;
    }

    public LiveData<Boolean> getGuestLive() {
        return guestLive;
    }

    public LiveData<String> getErrorMessageLive() {
        return errorMessageLive;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void loginAsGuest() {
        loginPending.setValue(true);
        // 2 matches LoginResultCode.TYPE_GUEST.
        loginHelper.login(2);
        loginStartTime = System.currentTimeMillis();
        accountType = "guest";
    }

    public void loginWithWechat() {
        if (!agreed) {
            // Only the error code is published; loginPending and loginStartTime stay as they were,
            // and no report is sent.
            errorCodeLive.setValue(LoginResultCode.ERROR_CODE_7);
        } else {
            // If the package is missing, the method shows a toast and returns, so no login starts
            // and no callback follows.
            boolean pggExist =  PackageChecker.isInstalled(getApplication(),"com.tencent.mm");
            if (!pggExist) {
                AppToast.makeText(getApplication(), "请先安装微信", 0).show();
            } else {
                loginPending.setValue(true);
                loginHelper.login(1);
                loginStartTime = System.currentTimeMillis();
                accountType = "wechat";
                DataReportHelper.createReport("click#login#wechat")
                        .addParam("uin", DataReportHelper.getAndroidId())
                        .report();
            }
        }
    }

    public void loginWithQq() {
        if (!agreed) {
            errorCodeLive.setValue(LoginResultCode.ERROR_CODE_7);
        } else {
            // The check passes if either package is installed.
            boolean qqPkgExist = PackageChecker.isInstalled(getApplication(), "com.tencent.mobileqq") ||
                        PackageChecker.isInstalled(getApplication(), "com.tencent.qqlite");
            if (!qqPkgExist) {
                AppToast.makeText(getApplication(), "请先安装QQ", 0).show();
            } else {
                loginPending.setValue(true);
                loginHelper.login(0);
                loginStartTime = System.currentTimeMillis();
                accountType = "qq";
                DataReportHelper.createReport("click#login#qq")
                        .addParam("uin", DataReportHelper.getAndroidId())
                        .report();
            }
        }
    }

}
