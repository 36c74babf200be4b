/*
 * Extends the login logic interface with access to the wrapped logic and a way to save an edited
 * account. Its default methods forward to methods of the base interface. getUid, getUin and
 * getCurrentUid all return the same getAccountId value.
 */
package com.tencent.melonteam.framework.login;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

public interface ILoginModule extends IRALoginLogic {

    IRALoginLogic getLoginLogic();

    boolean updateCurrentAccount(@NonNull final RAAccountInfo account);

    /** Logs out (addLogoutListener performs the logout). */
    default void logout(IRALogoutListener listener) {
        addLogoutListener(listener);
    }

    default RAAccountInfo getCurrentAccount() {
        return getAccountInfo();
    }

    default String getUid() {
        return getAccountId();
    }

    default String getUin() {
        return getAccountId();
    }

    default String getCurrentUid() {
        return getAccountId();
    }

    default void addLoginStateObserver(IRALoginStateObserver observer) {
        addStateObserver(observer);
    }

    /** The account observer follows the login state (a repeated registration is ignored). */
    default void addAccountObserver(LoginAccountObserver observer) {
        // LoginAccountObserver implements IRALoginStateObserver, so it is registered the same way
        // as any other state observer.
        addStateObserver(observer);
    }
}
