/*
 * Defines the account store used by the login and logout flow steps: lookup by uid, add, update
 * and remove accounts, plus reading, setting and clearing the single active account id.
 */
package com.tencent.melonteam.communication.login.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.util.Set;

public interface AccountProvider<T extends RAAccountInfo> {
    @Nullable
    T getAccount(@NonNull String accountId);

    @Nullable
    String getActiveAccountId();

    boolean updateAccount(@NonNull T account);

    @Nullable
    T getActiveAccount();

    boolean addAccount(@NonNull T account);

    boolean removeAccount(@NonNull String accountId);

    boolean clearActiveAccount();

    boolean setActiveAccount(@NonNull String accountId);

    @NonNull
    Set<String> getAccountIds();
}
