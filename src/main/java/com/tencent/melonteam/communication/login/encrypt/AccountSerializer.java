/*
 * Contract for turning an account into a string and back, keyed by the account's uid.
 */
package com.tencent.melonteam.communication.login.encrypt;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

public interface AccountSerializer<T extends RAAccountInfo> {

    public String encode(T info);

    public T decode(String uid, String info);
}
