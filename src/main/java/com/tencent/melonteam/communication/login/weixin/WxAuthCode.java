/*
 * Result handed to the login listener after a successful WeChat auth. It tags itself as
 * LOGINTYPE_WEIXIN through the base class and carries the one-time code, the language and country
 * from the response, and the requested scope.
 */
package com.tencent.melonteam.communication.login.weixin;

import com.tencent.melonteam.communication.login.open.OpenLoginListener;
import com.tencent.melonteam.idl.communication.RALoginType;

public class WxAuthCode extends OpenLoginListener.BaseLoginResult {
    public final String code;
    public final String lang;
    public final String country;
    public final String scope;

    public WxAuthCode(String code, String lang, String country, String scope) {
        super(RALoginType.LOGINTYPE_WEIXIN);
        this.code = code;
        this.lang = lang;
        this.country = country;
        this.scope = scope;
    }
}
