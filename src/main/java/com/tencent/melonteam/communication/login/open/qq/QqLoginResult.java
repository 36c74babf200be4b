/*
 * Carrier with no setters for a successful QQ login, tagged LOGINTYPE_QQ, holding the open id,
 * access token and expiry value read from the SDK response.
 */
package com.tencent.melonteam.communication.login.open.qq;

import com.tencent.melonteam.communication.login.open.OpenLoginListener;
import com.tencent.melonteam.idl.communication.RALoginType;

public class QqLoginResult extends OpenLoginListener.BaseLoginResult {
    private String openId;
    private String token;
    /**
     * Holds the response's expires_in value as received; no conversion to an absolute time is done
     * here.
     */
    private long expiredTime;

    public QqLoginResult(String openId, String token, long expiredTime) {
        super(RALoginType.LOGINTYPE_QQ);
        this.openId = openId;
        this.token = token;
        this.expiredTime = expiredTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "QQLoginResult mOpenId:" + openId + " mToken:" + token + " mExpiredTime:" + expiredTime;
    }
}
