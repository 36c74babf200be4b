package com.tencent.melonteam.idl.communication;

/**
 * Which open platform to sign in with (QQ or WeChat) and the app's id there.
 */
public class RALoginConfig {

    private final String appId;
    private final RALoginType loginType;

    public RALoginConfig(String appId, RALoginType loginType) {
        this.appId = appId;
        this.loginType = loginType;
    }

    public String getAppId() {
        return appId;
    }

    public RALoginType getLoginType() {
        return loginType;
    }
}
