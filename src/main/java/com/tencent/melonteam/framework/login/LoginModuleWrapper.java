/*
 * Implements ILoginModule by forwarding each call to the wrapped login logic, with three
 * additions. getAccountInfo never returns null, getAccountId falls back to the account info's uid,
 * and registering a logout listener also clears the push token for the current uid on matching
 * device vendors. Saving an account requires the wrapped logic to be the concrete LoginLogic.
 */
package com.tencent.melonteam.framework.login;

import android.os.Build;

import androidx.annotation.NonNull;

import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;

class LoginModuleWrapper implements ILoginModule {
    public static String TAG = "LoginModuleWrapper";

    private IRALoginLogic loginLogic;

    public LoginModuleWrapper(@NonNull IRALoginLogic loginLogic) {
        this.loginLogic = loginLogic;
    }

    @Override
    public void login(RALoginConfig config, IRALoginListener listener) {
        loginLogic.login(config, listener);
    }

    @Override
    public void removeLoginListener(IRALoginListener listener) {
        loginLogic.removeLoginListener(listener);
    }

    @Override
    public RALoginType getLoginType() {
        return loginLogic.getLoginType();
    }

    @Override
    public void cancelLogin() {
        loginLogic.cancelLogin();
    }

    @Override
    public RALoginState getLoginState() {
        return loginLogic.getLoginState();
    }

    @Override
    public RAAccountInfo getAccountInfo() {
        RAAccountInfo info = loginLogic.getAccountInfo();
        if (info == null) {
            // With no account, an account with a null uid and unknown login type is returned, so
            // callers can call its methods without a null check.
            info = new RAAccountInfo(null, RALoginType.LOGINTYPE_UNKNOW);
        }
        return info;
    }

    @Override
    public void addLoginListener(IRALoginListener l) {
        loginLogic.addLoginListener(l);
    }

    @Override
    public void removeStateObserver(IRALoginStateObserver observer) {
        loginLogic.removeStateObserver(observer);

    }

    @Override
    public void addLogoutListener(IRALogoutListener l) {
        loginLogic.addLogoutListener(l);
        // 登出的时候清除推送 token
        Logger.infoRaw(TAG, "logout and clearToken");
        // The token is cleared after the listener is registered, using whatever getAccountId
        // returns at that moment.
        clearPushToken();
    }

    /**
     * 按设备厂商清除当前 uid 的推送 token
     */
    private void clearPushToken() {
        RACommunicationModule communication = (RACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        String uidStr = getAccountId();
        // A null or non-numeric uid makes parseLong throw, which leaves uid at 0; that passes the
        // negative check below, so the vendor call still runs with 0.
        long uid = 0;
        try {
            uid = Long.parseLong(uidStr);
        } catch (NumberFormatException e) {
            Logger.errorRaw(TAG, "Invalid uid to long " + e.toString());
        }
        if (uid < 0) {
            Logger.warnRaw(TAG, "Invalid uid, we do nothing here");
            return;
        }
        // Only the first matching vendor is handled, checked in the order huawei, xiaomi, oppo,
        // vivo; any other device gets no call.
        if (isDeviceVendor("huawei")) {
            Logger.debugRaw(TAG,"clear Huawei Token with uid " + uid);
            communication.setHuaweiId(uid, "");
        } else if (isDeviceVendor("xiaomi")) {
            Logger.debugRaw(TAG,"set Xiaomi Token with uid " + uid);
            communication.setXiaoMiId(uid, "");
        } else if (isDeviceVendor("oppo")) {
            Logger.debugRaw(TAG,"set OPPO Token with uid " + uid);
            communication.setOppoId(uid,"");
        } else if (isDeviceVendor("vivo")) {
            Logger.debugRaw(TAG,"set VIVO Token with uid " + uid);
            communication.setVivoId(uid, "");
        }
    }

    private static boolean isDeviceVendor(String vendor) {
        String model = android.os.Build.MODEL;
        // Both strings are lowercased before the substring test, so manufacturer "HUAWEI" matches
        // "huawei", and a model name containing the vendor also matches.
        model = model.toLowerCase();
        String manufacturer = android.os.Build.MANUFACTURER;
        manufacturer = manufacturer.toLowerCase();

        return model.contains(vendor) || manufacturer.contains(vendor);
    }

    @Override
    public void addStateObserver(IRALoginStateObserver observer) {
        loginLogic.addStateObserver(observer);
    }

    @Override
    public String getAccountId() {
        // The fallback uid comes from getAccountInfo and may itself be null when no account is
        // present.
        String uid = loginLogic.getAccountId();
        if (uid == null) {
            uid = this.getAccountInfo().getUid();
        }
        return uid;
    }

    @Override
    public boolean checkAccount(String account) {
        return loginLogic.checkAccount(account);
    }

    @Override
    public IRALoginLogic getLoginLogic() {
        return loginLogic;
    }

    @Override
    public boolean updateCurrentAccount(@NonNull RAAccountInfo account) {
        // Any IRALoginLogic other than LoginLogic makes this throw instead of returning false.
        if (!(loginLogic instanceof LoginLogic)) {
            throw new RuntimeException("baseModule is not LoginModule instance");
        }
        return ((LoginLogic) loginLogic).saveAccount(account);
    }
}
