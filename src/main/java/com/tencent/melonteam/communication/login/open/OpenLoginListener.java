/*
 * Callbacks for the outcome of an open login; a success carries a result whose base type records
 * which login type produced it, and providers subclass it to add their own fields.
 */
package com.tencent.melonteam.communication.login.open;

import com.tencent.melonteam.idl.communication.RALoginType;

public interface OpenLoginListener {
    abstract class BaseLoginResult {
        private RALoginType loginType;

        public BaseLoginResult(RALoginType loginType) {
            this.loginType = loginType;
        }

        public RALoginType getLoginType() {
            return loginType;
        }
    }

    void onSuccess(BaseLoginResult result);

    void onCancel();

    void onError(int errCode, String errMsg);
}
