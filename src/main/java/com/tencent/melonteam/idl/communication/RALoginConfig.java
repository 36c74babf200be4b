package com.tencent.melonteam.idl.communication;

import java.util.HashMap;

/**
 * One login: the sign-in SDK's app id and the login type, with extras the login passes on.
 */
public class RALoginConfig {
    private final String appId;
    private final RALoginType loginType;
    public final HashMap<String, Object> extras = new HashMap<>();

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
