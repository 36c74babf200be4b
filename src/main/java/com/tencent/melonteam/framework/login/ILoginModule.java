package com.tencent.melonteam.framework.login;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

/**
 * Login logic that also exposes the logic it wraps and can persist the current account.
 */
public interface ILoginModule extends IRALoginLogic {

    IRALoginLogic getLoginLogic();

    boolean updateCurrentAccount(@NonNull final RAAccountInfo account);
}
